/*
 * Forwards onClose, onReady and request to whatever call delegate() returns, and names that
 * delegate in toString; only onClose can be overridden by subclasses.
 */
package unnamed;

public abstract class DelegatingCall<ReqT, RespT> extends RemoteCall<ReqT, RespT> {
    public abstract RemoteCall<?, ?> delegate();

    @Override
    public void onClose(String message, Throwable cause) {
        delegate().onClose(message, cause);
    }

    @Override
    public final void onReady() {
        delegate().onReady();
    }

    @Override
    public final void request(int i) {
        delegate().request(i);
    }

    @Override
    public final String toString() {
        // delegate() is called again here, so the text shows the current delegate.
        ObjectDescriber.Helper helper = ObjectDescriber.of(this);
        helper.add(delegate(), "delegate");
        return helper.toString();
    }
}
