/*
 * Plugs into Retrofit so service methods can return a CompletableFuture. get inspects the declared
 * return type and picks one of two adapters: one completes the future with the body of a
 * successful response and fails it on HTTP errors, the other completes with the whole Response
 * whatever its status. Both enqueue the call asynchronously and return a future whose cancel(true)
 * also cancels the underlying call.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.CompletableFuture;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Adapts calls whose declared return type is CompletableFuture<T> or
 * CompletableFuture<Response<T>>.
 */
public final class CompletableFutureCallAdapterFactory extends CallAdapter.Factory {

    /**
     * Shared instance; the factory has no fields, so one object can be registered with any number
     * of Retrofit builders.
     */
    public static final CompletableFutureCallAdapterFactory factory = new CompletableFutureCallAdapterFactory();

    @Override
    public final CallAdapter get(
            final Type returnType,
            final Annotation[] annotations,
            final Retrofit retrofit
    ) {
        final Class<?> rawType = getRawType(returnType);
        // Returning null tells Retrofit this factory does not handle the type, so the next
        // registered factory is tried.
        if (rawType != CompletableFuture.class) {
            return null;
        }
        // A raw CompletableFuture gives no body type to convert to, so it is rejected instead of
        // guessed.
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalStateException(
                    "CompletableFuture return type must be parameterized"
                    + " as CompletableFuture<Foo> or CompletableFuture<? extends Foo>");
        }
        // Takes the upper bound of the first type argument: for CompletableFuture<? extends User>
        // this yields User.
        final Type innerType = getParameterUpperBound(
                0, (ParameterizedType) returnType);

        // Any inner type other than Response, for example CompletableFuture<User>, gets the
        // body-only adapter with User as the conversion type.
        if (getRawType(innerType) != Response.class) {
            return new CompletableFutureAdapter<>(innerType);
        }

        // Generic type is Response<T>. Extract T and create the Response version of the adapter.
        if (!(innerType instanceof ParameterizedType))
            throw new IllegalStateException(
                    "Response must be parameterized"
                    + " as Response<Foo> or Response<? extends Foo>");

        final Type responseType = getParameterUpperBound(
                0, (ParameterizedType) innerType);
        // With Response<Foo>, Foo is the body type. The future completes with the whole response.
        return new ResponseCompletableFutureAdapter<>(responseType);
    }

    /**
     * Keeps its call so that cancelling the future can also stop the network request.
     */
    @SuppressWarnings("serial")
    public static final class CallCancellableFuture<T> extends CompletableFuture<T> {

        public final Call<?> call;

        public CallCancellableFuture(final HttpCall call) {
            this.call = call;
        }

        @Override
        public boolean cancel(final boolean mayInterruptIfRunning) {
            // With cancel(false) the call keeps running; the future is already cancelled, so its
            // later result is dropped by complete.
            if (mayInterruptIfRunning) {
                call.cancel();
            }
            return super.cancel(mayInterruptIfRunning);
        }
    }

    public static final class CompletableFutureAdapter<R>
            implements CallAdapter<R, CompletableFuture<R>> {

        public final Type responseType;

        public CompletableFutureAdapter(final Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type getResponseType() {
            return responseType;
        }

        @Override
        public Object adapt(final HttpCall call) {
            // The callback needs the future to complete, so the future is built first and returned
            // to the caller right after enqueue.
            final CallCancellableFuture future = new CallCancellableFuture<>(call);
            call.enqueue(new CompletableFutureCallback(future));
            return future;
        }

        public final class CompletableFutureCallback implements Callback<R> {

            public final CompletableFuture<R> future;

            public CompletableFutureCallback(final CallCancellableFuture future) {
                this.future = future;
            }

            @Override
            public void onResponse(final Call<R> call, final Response<R> response) {
                // isSuccessful is true for codes 200 to 299; other codes fail the future with an
                // HttpException holding the response, so callers can still read its status.
                if (response.isSuccessful()) {
                    future.complete(response.body());
                } else {
                    future.completeExceptionally(new HttpException(response));
                }
            }

            @Override
            public void onFailure(final Call<R> call, final Throwable t) {
                // Network and conversion errors arrive here and fail the future with the same
                // Throwable.
                future.completeExceptionally(t);
            }
        }
    }

    /**
     * Chosen for CompletableFuture<Response<T>>; getResponseType returns T so Retrofit converts
     * the body to T.
     */
    public static final class ResponseCompletableFutureAdapter<R>
            implements CallAdapter<R, CompletableFuture<Response<R>>> {

        public final Type responseType;

        public ResponseCompletableFutureAdapter(final Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public Type getResponseType() {
            return responseType;
        }

        @Override
        public Object adapt(final HttpCall call) {
            final CallCancellableFuture future = new CallCancellableFuture<>(call);
            call.enqueue(new ResponseCallback(future));
            return future;
        }

        public final class ResponseCallback implements Callback<R> {

            public final CompletableFuture<Response<R>> future;

            public ResponseCallback(final CallCancellableFuture future) {
                this.future = future;
            }

            @Override
            public void onResponse(final Call<R> call, final Response<R> response) {
                // Error statuses still complete normally here, so callers must check the Response
                // themselves; only onFailure completes exceptionally.
                future.complete(response);
            }

            @Override
            public void onFailure(final Call<R> call, final Throwable t) {
                future.completeExceptionally(t);
            }
        }
    }
}
