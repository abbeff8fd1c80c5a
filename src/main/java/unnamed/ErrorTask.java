/*
 * Runnable that delivers an exception to the wrapped listener later through one of two static
 * methods. Mode 0 calls d and every other mode calls j, each with the listener and the exception.
 */
package unnamed;

public final class ErrorTask implements Runnable {
    public final int mode;
    public final com.applovin.exoplayer2.b.g.a listener;
    public final Exception error;

    public ErrorTask(com.applovin.exoplayer2.b.g.a listener, Exception error, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.error = error;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Exception error = this.error;
        com.applovin.exoplayer2.b.g.a listener = this.listener;
        switch (mode) {
            case 0:
                com.applovin.exoplayer2.b.g.a.d(listener, error);
                return;
            default:
                com.applovin.exoplayer2.b.g.a.j(listener, error);
                return;
        }
    }
}
