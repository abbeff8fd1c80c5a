/*
 * Runnable that calls one of two static k6 methods on the stored target: type 0 runs k6.a, and any
 * other value runs k6.e.
 */
package unnamed;

import com.inmobi.media.k6;

public final class IndexedRunnable implements Runnable {
    public final int type;
    public final k6 target;

    public IndexedRunnable(k6 target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                k6.a(this.target);
                return;
            default:
                k6.e(this.target);
                return;
        }
    }
}
