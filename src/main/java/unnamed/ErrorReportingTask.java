/*
 * Runs a task's worker on one value inside a tracing section and hands any failure to the task,
 * cast to an error listener, instead of letting it escape.
 */
package unnamed;

public final class ErrorReportingTask implements Runnable {

    public final TaskScheduler.Task target;

    public final int value;

    public ErrorReportingTask(TaskScheduler.Task task, int i) {
        this.target = task;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TaskScheduler.Task task = this.target;
        Tracer.beginSection();
        try {
            task.worker.process(this.value);
        } catch (Throwable th) {
            // The section is closed on every path. Only a failure inside the reporting step itself
            // propagates, and only after the section is closed.
            try {
                ((ErrorReporter.Listener) task).reportError(th);
            } catch (Throwable th2) {
                Tracer.endSection();
                throw th2;
            }
        }
        Tracer.endSection();
    }
}
