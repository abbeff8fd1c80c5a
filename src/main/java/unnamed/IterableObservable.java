/*
 * Emits each element of an Iterable to an observer, then completes. subscribeActual gets the
 * iterator and checks hasNext before handing out an IterableSubscription. An empty source
 * completes at once, and a failing iterator call becomes onError. If the observer accepts fusion,
 * it pulls items through poll; otherwise the loop below pushes them until the iterator ends or the
 * subscription is disposed.
 */
package unnamed;

import java.util.Iterator;

public final class IterableObservable<T> extends RxBus<T> {
    public final Iterable<? extends T> source;

    public static final class IterableSubscription<T> extends FusedQueueDisposable<T> {
        public final EventObserver<? super T> downstream;
        public boolean done;
        public volatile boolean cancelled;
        public final Iterator<? extends T> iterator;
        public boolean started;
        public boolean fused;


        public IterableSubscription(EventObserver<? super T> downstream, Iterator<? extends T> iterator) {
            this.downstream = downstream;
            this.iterator = iterator;
        }

        @Override
        public void clear() {
            // clear marks the queue done, so later poll calls return null without touching the
            // iterator.
            this.done = true;
        }

        @Override
        public void dispose() {
            this.cancelled = true;
        }

        @Override
        public boolean isEmpty() {
            return this.done;
        }

        @Override
        public T poll() {
            if (this.done) {
                return null;
            }
            // The first poll skips hasNext because subscribeActual already confirmed an element
            // exists. Later polls check hasNext and set done once the iterator is exhausted.
            if (!this.started) {
                this.started = true;
            } else if (!this.iterator.hasNext()) {
                this.done = true;
                return null;
            }
            T t = this.iterator.next();
            SdkHelper.checkNotNull(t, "The iterator returned a null value");
            return t;
        }

        @Override
        public int requestFusion(int mode) {
            // Only requests with mode bit 1 set are accepted. The answer is then 1 and fused is
            // recorded, so subscribeActual stops pushing; any other request gets 0.
            if ((mode & 1) != 0) {
                this.fused = true;
                return 1;
            }
            return 0;
        }

    }

    public IterableObservable(Iterable<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(EventObserver<? super T> s) {
        Iterator<? extends T> it;
        try {
            it = this.source.iterator();
        } catch (Throwable err) {
            AnalyticsHelper.throwIfFatal(err);
            EmptyDisposableHelper.error(err, s);
            return;
        }
        boolean hasNext = false;
        try {
            hasNext = it.hasNext();
        } catch (Throwable err) {
            AnalyticsHelper.throwIfFatal(err);
            EmptyDisposableHelper.error(err, s);
            return;
        }
        if (!hasNext) {
            EmptyDisposableHelper.complete(s);
            return;
        }
        IterableSubscription<T> sub = new IterableSubscription<>(s, it);
        s.onSubscribe(sub);
        // A fused observer drains the iterator itself through poll, so the push loop must not
        // consume it as well.
        if (sub.fused) {
            return;
        }
        while (true) {
            boolean hasNext2;
            // Disposal is checked before each next and again after each onNext. An observer that
            // disposes during onNext therefore receives no further items and no completion.
            if (sub.cancelled) {
                return;
            }
            T v;
            try {
                v = sub.iterator.next();
                SdkHelper.checkNotNull(v, "The iterator returned a null value");
            } catch (Throwable err) {
                AnalyticsHelper.throwIfFatal(err);
                sub.downstream.onError(err);
                return;
            }
            sub.downstream.onNext(v);
            if (sub.cancelled) {
                return;
            }
            try {
                hasNext2 = sub.iterator.hasNext();
            } catch (Throwable err) {
                AnalyticsHelper.throwIfFatal(err);
                sub.downstream.onError(err);
                return;
            }
            if (!hasNext2) {
                break;
            }
        }
        if (!sub.cancelled) {
            sub.downstream.onComplete();
        }
    }

}
