/*
 * Adapts a callback-style source into a single-value stream. Each subscription gets a fresh
 * Emitter, which is handed to the observer as its disposable before the source runs. The emitter
 * is an atomic reference to the resource it guards. emitSuccess and emitError each swap in the
 * disposed marker and signal only if the marker was not already there, so at most one of them
 * reaches the observer.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleCreate<T> extends Single<T>
{
    public final SingleSubscribeAction<T> source;
    
    public SingleCreate(final SingleSubscribeAction<T> source) {
        this.source = source;
    }
    
    @Override
    public final void subscribeActual(final SingleListener<? super T> observer) {
        final Emitter<T> emitter = new Emitter<>(observer);
        observer.onSubscribe(emitter);
        try {
            this.source.subscribe(emitter);
        }
        catch (Throwable t) {
            // A throw from the source is delivered as an error. If emitError reports that it could
            // not deliver, the error goes to the global hook instead of being lost.
            AnalyticsHelper.throwIfFatal(t);
            if (!emitter.emitError(t)) {
                ErrorHooks.onError(t);
            }
        }
    }
    
    public static final class Emitter<T> extends AtomicReference<Subscription2> implements ResultEmitter<T>, Subscription2
    {
        public final SingleListener<? super T> observer;
        
        public Emitter(final SingleListener<? super T> observer) {
            this.observer = observer;
        }
    
        public final void emitSuccess(final T t) {
            // The plain get check skips the atomic swap once the emitter is disposed. getAndSet
            // then decides any race between concurrent callers.
            if (this.get() != DisposableState.DISPOSED) {
                final Subscription2 subscription = this.getAndSet(DisposableState.DISPOSED);
                if (subscription == DisposableState.DISPOSED) {
                    return;
                }
                final SingleListener<? super T> observer = this.observer;
                try {
                    // A null value is turned into an error signal. The guarded resource is
                    // disposed in finally on both paths.
                    if (t == null) {
                        observer.onError(new NullPointerException("onSuccess called with null. Null values are generally not allowed in 2.x operators and sources."));
                        return;
                    }
                    observer.onSuccess(t);
                }
                finally {
                    if (subscription != null) {
                        subscription.dispose();
                    }
                }
            }
        }
    
        public final boolean emitError(Throwable t) {
            if (t == null) {
                t = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
            }
            if (this.get() != DisposableState.DISPOSED) {
                final Subscription2 subscription = this.getAndSet(DisposableState.DISPOSED);
                if (subscription == DisposableState.DISPOSED) {
                    return false;
                }
                try {
                    this.observer.onError(t);
                    return true;
                }
                finally {
                    if (subscription != null) {
                        subscription.dispose();
                    }
                }
            }
            // False means this error reached no observer.
            return false;
        }
    
        @Override
        public final void dispose() {
            DisposableState.dispose(this);
        }
    
        @Override
        public final String toString() {
            return String.format("%s{%s}", new Object[] { Emitter.class.getSimpleName(), super.toString() });
        }
    }
}
