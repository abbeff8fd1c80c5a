/*
 * Static helpers for futures: reading a finished value without being interrupted, wrapping a plain
 * value as a completed future, and attaching follow-up work. addCallback registers a
 * FutureCallbackRunner on the future; when the executor runs it, the runner reads the done value
 * and routes it to onSuccess or onFailure. transform chains a function onto an input future in the
 * same listener style.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class Futures {

    public static final class FutureCallbackRunner<V> implements Runnable {
        public final ResultCallback<? super V> callback;
        public final Future<V> future;

        public FutureCallbackRunner(Future<V> future, ResultCallback<? super V> callback) {
            this.future = future;
            this.callback = callback;
        }

        @Override
        public final void run() {
            ResultCallback<? super V> callback = this.callback;
            V value;
            try {
                // getDoneValue checks isDone first, so the runner must only run after the future
                // has completed, as it does when registered as a listener.
                value = Futures.getDoneValue(this.future);
            } catch (ExecutionException e) {
                // Unwraps ExecutionException so the callback sees the task's own failure; the
                // wrapper itself is passed only when it has no cause.
                Throwable cause = e.getCause();
                if (cause == null) {
                    callback.onFailure(e);
                } else {
                    callback.onFailure(cause);
                }
                return;
            } catch (RuntimeException | Error e2) {
                callback.onFailure(e2);
                return;
            }
            // onSuccess is called outside the try, so an exception thrown by the callback itself
            // is not turned into onFailure.
            callback.onSuccess(value);
        }

        @Override
        public final String toString() {
            return getClass().getSimpleName() + "," + this.callback;
        }
    }

    public static final FutureFunction<Object, Object> IDENTITY_FUNCTION = new FutureFunction<Object, Object>() {
        @Override
        public Object apply(Object input) {
            return input;
        }
    };

    @Nullable
    public static <V> V getDoneValue(@NonNull Future<V> future) throws ExecutionException {
        AppUtilities.checkState("Future was expected to be done, " + future, future.isDone());
        return (V) getUninterruptibly(future);
    }

    @Nullable
    public static <V> V getUninterruptibly(@NonNull Future<V> future) throws ExecutionException {
        // Keeps retrying get and remembers any interrupt. The interrupt flag is restored on the
        // way out, whether get returned or threw, so callers can still see the interruption.
        boolean interrupted = false;
        while (true) {
            try {
                Object objGet = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return (V) objGet;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    @NonNull
    public static CompletedFuture.Success immediateFuture(@Nullable Object value) {
        // Null values share the single NULL_FUTURE instance instead of allocating a new one each
        // time.
        if (value == null) {
            return CompletedFuture.Success.NULL_FUTURE;
        }
        return new CompletedFuture.Success<>(value);
    }

    @NonNull
    public static <V> ListenableResult<V> nonCancellationPropagating(@NonNull final ListenableResult<V> future) {
        // getClass acts as a null check: a null future throws NullPointerException here.
        future.getClass();
        // A future that is already done is returned unchanged; otherwise it is wrapped through a
        // FutureResolver and CompleterFuture.getFuture.
        if (future.isDone()) {
            return future;
        }
        return CompleterFuture.getFuture(new FutureResolver(future, 7));
    }

    public static void addCallback(boolean removable, @NonNull ListenableResult future, @NonNull CompleterFuture.Completer callback, @NonNull TaskExecutor executor) {
        future.getClass();
        callback.getClass();
        executor.getClass();
        CompleterCallback value = new CompleterCallback(callback);
        future.addListener(new FutureCallbackRunner(future, value), executor);
        // When removable is set, a CancelPropagator is attached to the completer's
        // cancellationFuture on the direct executor, but only if that future exists.
        if (removable) {
            CancelPropagator innerCallback = new CancelPropagator(future);
            TaskExecutor executor3 = AnalyticsHelper.directExecutor();
            SettableFutureBase cancellationFuture = callback.cancellationFuture;
            if (cancellationFuture != null) {
                cancellationFuture.addListener(innerCallback, executor3);
            }
        }
    }

    @NonNull
    public static ChainedFuture transform(@NonNull ListenableResult input, @NonNull FutureFunction function, @NonNull Executor executor) {
        FunctionAdapter delegate = new FunctionAdapter(function);
        // The ChainedFuture serves as both the returned result and the listener on input, so it
        // runs on the given executor once input completes.
        ChainedFuture chained = new ChainedFuture<>(delegate, input);
        input.addListener(chained, executor);
        return chained;
    }
}
