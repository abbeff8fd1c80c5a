package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Emitter that emits a fixed value when run.
 *
 * @param <T> the value type
 */
public final class ReplayEmitter<T> extends AtomicInteger implements QueueSubscription<T>, Runnable {
    /**
     * The AtomicInteger value is the state: FRESH, REQUESTED after synchronous fusion, EMITTED
     * while run delivers, and DISPOSED afterwards.
     */
    static final int STATE_FRESH = 0;

    static final int STATE_REQUESTED = 1;

    static final int STATE_EMITTED = 2;

    static final int STATE_DISPOSED = 3;

    public final T value;

    public final Subscriber4<? super T> downstream;

    /**
     * Constructs an emitter with the given value to be emitted.
     *
     * @param value      the value to emit
     * @param subscriber the subscriber receiving the value
     */
    public ReplayEmitter(Object value, Subscriber4 subscriber) {
        this.downstream = subscriber;
        this.value = (T) value;
    }

    @Override
    public void run() {
        // The get() check skips the CAS once the state has moved on. compareAndSet lets only one
        // caller emit.
        if (get() == STATE_FRESH && compareAndSet(STATE_FRESH, STATE_EMITTED)) {
            T value = this.value;
            Subscriber4<? super T> downstream = this.downstream;
            downstream.onNext(value);
            // onNext may dispose or clear this emitter, so onComplete follows only if the state is
            // still EMITTED.
            if (get() == STATE_EMITTED) {
                lazySet(STATE_DISPOSED);
                downstream.onComplete();
            }
        }
    }

    @Override
    public void clear() {
        lazySet(STATE_DISPOSED);
    }

    @Override
    public boolean isEmpty() {
        return get() != STATE_REQUESTED;
    }

    @Override
    public boolean offer(T e) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public int requestFusion(int mode) {
        // only synchronous fusion (flag 1) is supported
        if ((mode & 1) != 0) {
            // REQUESTED stops run from emitting, because run needs FRESH. The value then goes out
            // once through poll.
            lazySet(STATE_REQUESTED);
            return 1;
        }
        return 0;
    }

    @Override
    public T poll() throws Exception {
        // Returns the value once; later polls return null and isEmpty reports true.
        if (get() == STATE_REQUESTED) {
            lazySet(STATE_DISPOSED);
            return value;
        }
        return null;
    }

    @Override
    public void dispose() {
        set(STATE_DISPOSED);
    }
}
