/*
 * Adapts a callback to java.util.Timer: each time the timer fires this task, it calls the
 * callback's a().
 */
package unnamed;

import java.util.TimerTask;

public final class TimerCallbackTask extends TimerTask {

    public final com.ironsource.mediationsdk.c.a callback;

    public TimerCallbackTask(com.ironsource.mediationsdk.c.a callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.a();
    }
}
