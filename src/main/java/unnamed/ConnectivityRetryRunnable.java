/*
 * Runs one retry step for a RetryOwner. It first sends a command for the owner's current task
 * handle to the owner's queue. It then retries right away when the device reports a connected
 * active network, or queues a NetworkWaitTask to wait for one. A RejectedTaskException hands the
 * work to the owner's scheduler with the next attempt number, and onComplete runs last on every
 * path.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

public final class ConnectivityRetryRunnable implements Runnable {

    public final RetryOwner owner;

    public final RetryCallback callback;

    public final int attempt;

    public final Runnable onComplete;

    public ConnectivityRetryRunnable(
            RetryOwner owner,
            DefaultRetryCallback callback,
            int attempt,
            Runnable onComplete
    ) {
        this.owner = owner;
        this.callback = callback;
        this.attempt = attempt;
        this.onComplete = onComplete;
    }

    @Override
    public void run() {
        RetryCallback callback = this.callback;
        int attempt = this.attempt;
        Runnable onComplete = this.onComplete;
        RetryOwner owner = this.owner;
        TaskQueue queue = owner.queue;
        try {
            TaskHandle current = owner.currentExecutionHandle;
            // A null handle throws NullPointerException, which the catch below does not handle,
            // though the finally block still runs onComplete.
            Objects.requireNonNull(current);
            queue.execute(new TaskCommand(current, 15));
            ConnectivityManager cm =
                    (ConnectivityManager)
                            owner.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = cm.getActiveNetworkInfo();
            // getActiveNetworkInfo returns null when no network is active, so a null result counts
            // as offline.
            boolean isConnected = network != null && network.isConnected();
            if (!isConnected) {
                queue.execute(new NetworkWaitTask(owner, callback, attempt));
            } else {
                owner.retry(callback, attempt);
            }
        } catch (RejectedTaskException ignored) {
            // Reschedules instead of retrying now, so attempt 2, for example, is handed on as
            // attempt 3.
            owner.scheduler.schedule(callback, attempt + 1);
        } finally {
            onComplete.run();
        }
    }
}
