/*
 * Observes a source that ends in either completion or an error, runs one callback for whichever
 * signal arrives, and also serves as the disposable handle for that subscription. The object is
 * itself the atomic reference holding the upstream subscription: setDisposable hands it to
 * DisposableState.setOnce, and dispose or either terminal signal leaves the disposed marker
 * behind. When built with only a completion callback, the object is its own error handler, so
 * errors pass through accept and are wrapped before reaching the global error hook.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackDisposable extends AtomicReference<Subscription2> implements CompletionObserver, Subscription2, Function4
{
    public final Function4<? super Throwable> onErrorHandler;
    public final RunAction onCompleteAction;
    
    public CallbackDisposable(final CompletionTask onCompleteAction, final ErrorHandler onErrorHandler) {
        this.onErrorHandler = onErrorHandler;
        this.onCompleteAction = onCompleteAction;
    }
    
    // Without an error handler, errors are reported as unhandled.
    public CallbackDisposable(final CompleteCallback onCompleteAction) {
        this.onErrorHandler = this;
        this.onCompleteAction = onCompleteAction;
    }
    
    @Override
    public void setDisposable(final Subscription2 subscription2) {
        DisposableState.setOnce(this, subscription2);
    }
    
    @Override
    public final void accept(final Object o) throws Exception {
        // Wraps the error as unhandled, so the global hook can tell it apart from errors a handler
        // chose to report.
        final Throwable t = (Throwable) o;
        ErrorHooks.onError(new UnhandledErrorException(t));
    }
    
    @Override
    public final void dispose() {
        DisposableState.dispose(this);
    }
    
    @Override
    public final void onComplete() {
        try {
            this.onCompleteAction.run();
        }
        catch (Throwable t) {
            // A failing callback is passed to throwIfFatal and then to the global error hook
            // rather than escaping onComplete.
            AnalyticsHelper.throwIfFatal(t);
            ErrorHooks.onError(t);
        }
        // Marks this handle disposed after the callback, whether the callback succeeded or threw.
        this.lazySet((Subscription2)DisposableState.DISPOSED);
    }
    
    @Override
    public final void onError(final Throwable t) {
        try {
            this.onErrorHandler.accept(t);
        }
        catch (Throwable t2) {
            AnalyticsHelper.throwIfFatal(t2);
            ErrorHooks.onError(t2);
        }
        this.lazySet((Subscription2)DisposableState.DISPOSED);
    }
}
