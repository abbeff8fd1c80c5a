package unnamed;

import java.io.Closeable;

/**
 * Closes messages that are produced after it is closed.
 */
public final class ClosingObserver extends Observer {
  public final StreamCallbacks.Subscription2 delegate;
  public boolean closed;

  /**
   * Creates a new instance with the given delegate.
   * @param delegate The delegate to pass messages to.
   */
  public ClosingObserver(final MessageSubscription delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onNext(final MessageStream.Message message) {
    // Once closed, messages are not forwarded. Closeable ones are closed here instead, and others
    // are dropped.
    if (!this.closed) {
      this.delegate.onNext(message);
    } else
    if (message instanceof Closeable) {
      IoUtils.closeQuietly((Closeable) message);
    }
  }

  @Override
  public final void onError(final Throwable throwable) {
    // Set before forwarding, so any message arriving afterwards is closed rather than delivered.
    this.closed = true;
    this.delegate.onError(throwable);
  }

  @Override
  public final void onClosed(final boolean closedByServer) {
    this.closed = true;
    this.delegate.onClosed(closedByServer);
  }
}
