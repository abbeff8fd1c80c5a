/*
 * Runnable that defers one of three static calls on the wrapped view: mode 0 calls g, mode 1 calls
 * f, and any other mode calls e.
 */
package unnamed;

public final class ViewTask implements Runnable {

    public final int mode;
    public final com.inmobi.media.j1 view;

    public ViewTask(com.inmobi.media.j1 view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        com.inmobi.media.j1 view = this.view;
        switch (mode) {
            case 0:
                com.inmobi.media.j1.g(view);
                return;
            case 1:
                com.inmobi.media.j1.f(view);
                return;
            default:
                com.inmobi.media.j1.e(view);
                return;
        }
    }
}
