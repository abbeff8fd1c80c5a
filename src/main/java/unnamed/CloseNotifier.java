/*
 * Runnable that passes the stored status and trailers to the wrapped listener's onClose. The
 * constructor takes trailers before status, but onClose receives status first.
 */
package unnamed;

public final class CloseNotifier implements Runnable {
    public final CallMetadata trailers;
    public final CallStatus status;
    public final RpcCallImpl.ListenerWrapper owner;

    public CloseNotifier(RpcCallImpl.ListenerWrapper owner, CallMetadata trailers, CallStatus status) {
        this.owner = owner;
        this.trailers = trailers;
        this.status = status;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.listener.onClose(this.status, this.trailers);
    }
}
