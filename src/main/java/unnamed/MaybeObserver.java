/*
 * Callback interface notified of subscription, a success value of type T, completion or an error.
 */
package unnamed;

public interface MaybeObserver<T> {
    void onComplete();

    void onError(Throwable th);

    void onSubscribe(Subscription2 subscription2);

    void onSuccess(T t);
}
