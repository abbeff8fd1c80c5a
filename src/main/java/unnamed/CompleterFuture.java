/*
 * Links callback-style code to a future. fromResolver creates a Completer and an AdapterFuture
 * that refer to each other, passes the Completer to a Resolver, and returns the future. The
 * Completer holds the future strongly, but the future holds the Completer only weakly. So a
 * Completer nobody keeps can be collected, and its finalizer then fails a pending future with
 * NoCompletionException. set, setException and a successful cancel cut the link between the two.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class CompleterFuture {
    public static final class Completer<T> {

        public AdapterFuture<T> future;
        public boolean setCalled;
        public Object tag;

        public wj8<Void> voidFuture = new wj8<>();

        /**
         * Runs when the collector reclaims this Completer. If the future is still attached and not
         * done, it gets a NoCompletionException carrying the tag, so waiters are not blocked
         * forever. If set or setException was never called, voidFuture also receives null.
         */
        @Override
        public final void finalize() {
            if (future != null) {
                if (!future.isDone()) {
                    NoCompletionException noCompletionException = new NoCompletionException(
                            "The completer object was garbage collected - this future would"
                                    + " otherwise never complete. The tag was: " + tag);

                    future.delegate.l(noCompletionException);
                }
            }

            if (!setCalled) {
                if (voidFuture != null) {
                    voidFuture.k(null);
                }
            }
        }

        public boolean set(@Nullable T value) {
            setCalled = true;

            // Returns true only while a future is still attached and the delegate call returns
            // true. A repeat call after success finds future null and returns false.
            boolean result = future != null && future.delegate.k(value);

            if (result) {
                tag = null;
                future = null;
                voidFuture = null;
            }

            return result;
        }

        public boolean setException(@NonNull Throwable throwable) {
            setCalled = true;

            boolean result = future != null && future.delegate.l(throwable);

            if (result) {
                tag = null;
                future = null;
                voidFuture = null;
            }

            return result;
        }
    }

    public static final class NoCompletionException extends Throwable {
        public NoCompletionException(String message) {
            super(message);
        }

        @Override
        public final synchronized Throwable fillInStackTrace() {
            return this;
        }
    }

    public static final class AdapterFuture<T> implements qu5<T> {

        /**
         * Held weakly so the future does not keep its Completer alive. FutureDescriber reads it to
         * build the description.
         */
        public final WeakReference<Completer<T>> completerRef;
        public final FutureDescriber delegate = new FutureDescriber(this);

        public AdapterFuture(Completer<T> completer) {
            completerRef = new WeakReference<>(completer);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // Reading the Completer first keeps it strongly reachable until the cleanup below has
            // run.
            Completer<T> completer = completerRef.get();
            boolean cancelled = delegate.cancel(mayInterruptIfRunning);
            if (cancelled && completer != null) {
                completer.tag = null;
                completer.future = null;
                completer.voidFuture.k(null);
            }
            return cancelled;
        }

        @Override
        public boolean isDone() {
            return delegate.isDone();
        }

        @Override
        public boolean isCancelled() {
            return delegate.c instanceof m1.b;
        }

        @Override
        public T get() throws InterruptedException, ExecutionException {
            return delegate.get();
        }

        @Override
        public T get(long timeout, @NonNull TimeUnit unit)
                throws InterruptedException, ExecutionException, TimeoutException {
            return delegate.get(timeout, unit);
        }

        @Override
        public void c(@NonNull Runnable listener, @NonNull Executor executor) {
            this.delegate.c(listener, executor);
        }

        @Override
        @NonNull
        public String toString() {
            return this.delegate.toString();
        }
    }

    @NonNull
    public static AdapterFuture fromResolver(@NonNull Resolver resolver) {
        Completer completer = new Completer<>();
        AdapterFuture resolvableFuture = new AdapterFuture<>(completer);
        completer.future = resolvableFuture;
        // The resolver's Class is the tag unless resolveTag returns a non-null string.
        completer.tag = resolver.getClass();
        try {
            String debugTag = resolver.resolveTag(completer);
            if (debugTag != null) {
                completer.tag = debugTag;
            }
        } catch (Exception e) {
            // A resolver exception goes to the delegate instead of propagating, and the future is
            // still returned.
            resolvableFuture.delegate.l(e);
        }
        return resolvableFuture;
    }

    public interface Resolver<T> {
        @Nullable
        String resolveTag(@NonNull Completer completer) throws Exception;
    }
}
