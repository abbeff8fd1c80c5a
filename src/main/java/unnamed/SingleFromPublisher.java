/*
 * Turns a Flowable into a Single. The subscriber requests everything and keeps the first item, and
 * fails with IllegalArgumentException if a second item arrives. On completion it emits the kept
 * item, or else the default, or else a NoSuchElementException. Disposing cancels the upstream
 * subscription, and toFlowable returns a Flowable built from the same source and default.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleFromPublisher<T> extends Single<T> implements FuseToFlowable<T> {

    public final Flowable<T> source;
    public final T defaultValue;

    public static final class ToSingleSubscriber<T> implements FlowableSubscriber<T>, Subscription2 {
        public final SingleObserver<? super T> downstream;
        public final T fallback;
        public StreamSubscription subscription;

        public ToSingleSubscriber(SingleObserver<? super T> actual, T defaultValue) {
            this.downstream = actual;
            this.fallback = defaultValue;
        }

        @Override
        public final void onSubscribe(StreamSubscription s) {
            // Only a subscription accepted by validate is stored, passed downstream and requested
            // from.
            if (SubscriptionHelper.validate(this.subscription, s)) {
                this.subscription = s;
                downstream.onSubscribe(this);
                // Requesting Long.MAX_VALUE lets the source deliver its whole sequence, which is
                // needed to notice a second element.
                s.request(Long.MAX_VALUE);
            }
        }

        @Override
        public final void onNext(T value) {
            if (done) {
                return;
            }
            // A null value means no item has arrived yet. Example: items [a, b] store a, and then
            // b cancels upstream and ends with IllegalArgumentException.
            if (this.value == null) {
                this.value = value;
            } else {
                // done stops further items, and the later onComplete, from reaching a downstream
                // that has already failed.
                done = true;
                subscription.cancel();
                this.subscription = SubscriptionHelper.CANCELLED;
                downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
            }
        }

        @Override
        public final void onError(Throwable t) {
            // A terminal event that arrives after termination cannot go downstream, so it is
            // passed to RxJavaPlugins.onError.
            if (done) {
                RxJavaPlugins.onError(t);
                return;
            }
            done = true;
            this.subscription = SubscriptionHelper.CANCELLED;
            downstream.onError(t);
        }

        @Override
        public final void onComplete() {
            if (done) {
                return;
            }
            done = true;
            subscription = SubscriptionHelper.CANCELLED;
            T v = value;
            value = null;
            // With no item, the fallback is used; with no fallback either, for example an empty
            // source, the Single fails with NoSuchElementException.
            if (v == null) {
                v = fallback;
            }
            if (v != null) {
                downstream.onSuccess(v);
            } else {
                downstream.onError(new NoSuchElementException());
            }
        }

        @Override
        public final void dispose() {
            subscription.cancel();
            subscription = SubscriptionHelper.CANCELLED;
        }

        public boolean done;
        public T value;
    }

    public SingleFromPublisher(Flowable source) {
        this.source = source;
        // This constructor always sets the default to null, so an empty source ends in
        // NoSuchElementException.
        this.defaultValue = null;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        ToSingleSubscriber subscriber = new ToSingleSubscriber<>(observer, this.defaultValue);
        source.subscribe(subscriber);
    }

    @Override
    public final Flowable<T> toFlowable() {
        return new FlowableSingleFallback<>(this.source, this.defaultValue);
    }
}
