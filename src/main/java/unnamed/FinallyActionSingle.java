/*
 * Wraps a single-value source so that a RunAction runs at most once, after success, error or
 * disposal. doSubscribe subscribes the source with a FinallyObserver. That observer relays each
 * signal downstream and then calls runOnce.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class FinallyActionSingle<T> extends ReactiveSingle<T> {
    public final RunAction action;
    public final SingleProducer<T> source;

    /**
     * The AtomicInteger value is 0 until the action has been claimed and 1 afterwards. A dispose
     * that races with a terminal signal therefore still runs the action only once.
     */
    public static final class FinallyObserver<T> extends AtomicInteger implements SingleConsumer<T>, DisposableResource {
        public final SingleConsumer<? super T> downstream;
        public final RunAction onFinally;
        public DisposableResource upstream;

        public FinallyObserver(SingleConsumer<? super T> downstream, RunAction onFinally) {
            this.downstream = downstream;
            this.onFinally = onFinally;
        }

        @Override // unnamed.DisposableResource
        public final void dispose() {
            this.upstream.dispose();
            runOnce();
        }

        @Override // unnamed.SingleConsumer
        public final void onError(Throwable th) {
            this.downstream.onError(th);
            runOnce();
        }

        @Override // unnamed.SingleConsumer
        public final void onSubscribe(DisposableResource resource) {
            // The resource is stored only when validate accepts it. This observer, not the
            // upstream, is then handed downstream, so a downstream dispose also triggers the
            // action.
            if (DisposableValidator.validate(this.upstream, resource)) {
                this.upstream = resource;
                this.downstream.onSubscribe(this);
            }
        }

        @Override // unnamed.SingleConsumer
        public final void onSuccess(T t) {
            // The downstream receives the value before the action runs. The same order holds for
            // onError.
            this.downstream.onSuccess(t);
            runOnce();
        }

        public final void runOnce() {
            if (compareAndSet(0, 1)) {
                try {
                    this.onFinally.run();
                } catch (Throwable th) {
                    CoreUtils.throwIfFatal(th);
                    GlobalErrorHandler.onError(th);
                }
            }
        }
    }

    public FinallyActionSingle(SingleProducer<T> source, RunAction action) {
        this.source = source;
        this.action = action;
    }

    @Override // unnamed.ReactiveSingle
    public final void doSubscribe(SingleConsumer<? super T> observer) {
        this.source.subscribe(new FinallyObserver<>(observer, this.action));
    }
}
