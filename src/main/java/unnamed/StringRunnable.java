/*
 * Runnable that passes the stored target and string to one of two static n5 methods: type 0 calls
 * n5.b, and any other value calls n5.c.
 */
package unnamed;

import com.inmobi.media.n5;

public final class StringRunnable implements Runnable {
    public final int type;
    public final n5 target;
    public final String argument;

    public StringRunnable(n5 target, String argument, int i) {
        this.type = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        String str = this.argument;
        n5 n5Target = this.target;
        switch (this.type) {
            case 0:
                n5.b(n5Target, str);
                return;
            default:
                n5.c(n5Target, str);
                return;
        }
    }
}
