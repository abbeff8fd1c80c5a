/*
 * Callback that applies one fixed action to one index of a TaskTarget when run: kind 0 starts the
 * task, kind 1 completes it, and any other kind cancels it.
 */
package unnamed;

public final class IndexedTaskRunnable implements TaskTarget.Callback2 {
    public final int kind;
    public final TaskTarget target;
    public final int index;

    /**
     * The index comes before kind in the arguments, the reverse of the field order.
     */
    public IndexedTaskRunnable(TaskTarget taskTarget, int i, int i2) {
        this.kind = i2;
        this.target = taskTarget;
        this.index = i;
    }

    @Override
    public final void run() {
        int i = this.index;
        TaskTarget taskTarget = this.target;
        switch (this.kind) {
            case 0:
                taskTarget.startTask(i);
                return;
            case 1:
                taskTarget.completeTask(i);
                return;
            default:
                taskTarget.cancelTask(i);
                return;
        }
    }
}
