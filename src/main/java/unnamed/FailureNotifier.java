package unnamed;

/**
 * Notifies the given callback of a failure; the throwable is not used.
 */
public final class FailureNotifier implements Runnable {
    public final Operation.Callback callback;

    public FailureNotifier(Operation.Callback callback, Throwable throwable) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Calls callback.onFailure with no arguments each time run is called.
        callback.onFailure();
    }
}
