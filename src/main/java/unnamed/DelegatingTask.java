/*
 * Runnable that forwards to one of two static entry points on an ad controller, chosen by the
 * integer passed at construction.
 */
package unnamed;

import com.inmobi.ads.controllers.a$f;

public final class DelegatingTask implements Runnable {
    public final int taskId;
    public final com.inmobi.ads.controllers.a controller;

    public DelegatingTask(com.inmobi.ads.controllers.a controller, int taskId) {
        this.taskId = taskId;
        this.controller = controller;
    }

    @Override
    public final void run() {
        // Only 0 selects the first path; every other value, including negatives, takes the second.
        switch (this.taskId) {
            case 0:
                com.inmobi.ads.controllers.a.d(this.controller);
                return;
            default:
                a$f.b(this.controller);
                return;
        }
    }
}
