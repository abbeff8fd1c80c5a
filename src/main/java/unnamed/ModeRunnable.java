/*
 * A Runnable that keeps only the mode number from its constructor arguments and switches on it
 * when run.
 */
package unnamed;

public final class ModeRunnable implements Runnable {

    public final int mode;

    public ModeRunnable(RadioActiveCardView radioActiveCardView, int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Every mode ends in a NullPointerException.
        switch (mode) {
            case 0:
                throw null;
            default:
                throw null;
        }
    }
}
