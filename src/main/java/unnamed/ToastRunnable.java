/*
 * Stores the context and text so the toast can be shown later from a handler or executor; run
 * builds and shows a new Toast on every call.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

// a runnable that shows a short toast when run
public final class ToastRunnable implements Runnable {
    public final Context context;
    public final String message;
    public final int duration;

    public ToastRunnable(final Context context, final String message) {
        this.context = context;
        this.message = message;
        this.duration = Toast.LENGTH_SHORT;
    }

    @Override
    public void run() {
        // Toast needs a thread with a Looper, usually the main thread, so post this runnable
        // there.
        Toast.makeText(context, message, duration).show();
    }
}
