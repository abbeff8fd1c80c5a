/*
 * Runs a subclass's work and routes any Exception it throws to an optional callback instead of
 * letting it escape.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract class SafeRunnable implements Runnable {
    @Nullable
    public final ErrorCallback6 errorCallback;

    public abstract void execute();

    public SafeRunnable() {
        this.errorCallback = null;
    }

    public SafeRunnable(@Nullable ErrorCallback6 errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            // With no callback the exception is dropped. Errors and other throwables that are not
            // Exceptions are not caught and still propagate.
            ErrorCallback6 errorCallback6 = this.errorCallback;
            if (errorCallback6 != null) {
                errorCallback6.onError(e);
            }
        }
    }
}
