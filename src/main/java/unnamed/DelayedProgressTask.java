/*
 * Callback that reports progress for one index to its owner's tracker. While the owner has no
 * handle, it puts a copy of itself on the owner's waiting list instead.
 */
package unnamed;

public final class DelayedProgressTask implements TaskTarget.Callback2 {
    public final TaskTarget owner;
    public final int index;
    public final int progress;

    public DelayedProgressTask(TaskTarget owner, int index, int progress) {
        this.owner = owner;
        this.index = index;
        this.progress = progress;
    }

    @Override
    public final void run() {
        TaskTarget owner = this.owner;
        TaskHandle handle = owner.handle;
        int index = this.index;
        int progress = this.progress;
        if (handle == null) {
            // Not ready yet: queue a copy to run once the handle is set.
            owner.waiting.add(new DelayedProgressTask(owner, index, progress));
        } else {
            // The integer progress is widened to float before 0.99 is added; for example, progress
            // 3 is sent as 3.99F for its index.
            owner.tracker.update(index, progress + 0.99F);
        }
    }
}
