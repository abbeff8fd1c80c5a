/*
 * Runnable that defers one of two static calls on the wrapped controller: mode 0 calls v and every
 * other mode calls p.
 */
package unnamed;

public final class ControllerTask implements Runnable {
    public final int mode;
    public final com.inmobi.ads.controllers.e controller;

    public ControllerTask(com.inmobi.ads.controllers.e controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        com.inmobi.ads.controllers.e controller = this.controller;
        // mode is set once at construction, so a given task makes the same call every time it
        // runs.
        switch (mode) {
            case 0:
                com.inmobi.ads.controllers.e.v(controller);
                return;
            default:
                com.inmobi.ads.controllers.e.p(controller);
                return;
        }
    }
}
