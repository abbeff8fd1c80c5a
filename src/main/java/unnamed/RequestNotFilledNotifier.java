/*
 * A Runnable that, when run, turns the stored reason string into a request error and reports it to
 * the stored listener as a request that was not filled.
 */
package unnamed;

public final class RequestNotFilledNotifier implements Runnable {
    public final AdRequestListener listener;
    public final String reason;

    public RequestNotFilledNotifier(AdRequestListener listener, String reason) {
        this.listener = listener;
        this.reason = reason;
    }

    @Override
    public final void run() {
        RequestError error = RequestErrors.create(this.reason);
        this.listener.onRequestNotFilled(error);
    }
}
