/*
 * Wraps a publisher so that subscribing to it schedules a SwitchRunnable, holding this flow and a
 * forwarding subscriber, on the given executor. The forwarding subscriber is handed downstream as
 * its subscription before scheduling. Demand the downstream requests before the upstream
 * subscription exists is accumulated and then replayed once that subscription arrives. If the
 * executor refuses the task, the downstream receives onError instead.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.flow.Exceptions;
import com.smaato.sdk.core.flow.Flow;
import com.smaato.sdk.core.flow.Publisher;
import com.smaato.sdk.core.flow.Subscriber;
import com.smaato.sdk.core.flow.Subscription;
import com.smaato.sdk.core.flow.Subscriptions;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ExecutorFlow<T> extends Flow<T> {
    public final Executor executor;
    public final Publisher<T> source;

    public ExecutorFlow(Publisher<T> source2, Executor executor2) {
        this.source = source2;
        this.executor = executor2;
    }

    @Override
    public final void subscribeActual(@NonNull Subscriber<? super T> downstream) {
        final ForwardingSubscriber<T> observeOnSubscriber = new ForwardingSubscriber<>(downstream);
        // Subscribing downstream first lets it request or cancel before the upstream exists; those
        // calls are buffered in requested or acted on by setOnce.
        downstream.onSubscribe(observeOnSubscriber);
        try {
            this.executor.execute(new SwitchRunnable(11, this, observeOnSubscriber));
        } catch (Throwable throwable) {
            // Fatal errors are rethrown; others, such as a rejected execution, go to the
            // downstream as onError.
            Exceptions.throwIfFatal(throwable);
            downstream.onError(throwable);
        }
    }

    // Forwards signals downstream and replays demand requested before the upstream subscription arrives.
    public static final class ForwardingSubscriber<T> implements Subscriber<T>, Subscription {
        public final Subscriber<? super T> downstream;
        public final AtomicLong requested = new AtomicLong();
        public final AtomicReference<Subscription> upstream = new AtomicReference<>();

        public ForwardingSubscriber(Subscriber<? super T> subscriber) {
            this.downstream = subscriber;
        }

        @Override
        public final void onSubscribe(@NonNull Subscription subscription) {
            // setOnce accepts only the first subscription. The demand collected so far is then
            // replayed, for example a request(5) made earlier becomes subscription.request(5).
            if (Subscriptions.setOnce(this.upstream, subscription)) {
                long requested2 = this.requested.get();
                if (requested2 > 0) {
                    subscription.request(requested2);
                }
            }
        }

        @Override
        public final void onNext(@NonNull T t) {
            this.downstream.onNext(t);
            // Each delivered item lowers the outstanding demand by one.
            Subscriptions.produced(this.requested, 1L);
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(@NonNull Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public final void request(long j) {
            // Invalid amounts are reported to the downstream by validate and are neither counted
            // nor forwarded.
            if (Subscriptions.validate(this.downstream, j)) {
                Subscriptions.requested(this.requested, j);
                Subscription subscription = this.upstream.get();
                if (subscription != null) {
                    subscription.request(j);
                }
            }
        }

        @Override
        public final void cancel() {
            Subscriptions.cancel(this.upstream);
        }
    }
}
