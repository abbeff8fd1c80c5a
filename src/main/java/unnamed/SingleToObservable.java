/*
 * Turns a single-value source into an Observable. subscribeActual subscribes the source with a
 * ToObservableObserver, which passes the subscription downstream and then forwards either the one
 * success value or the error.
 */
package unnamed;

public final class SingleToObservable<T> extends ObservableResult<T> {
  public final EntityMapper<? extends T> source;

  public SingleToObservable(EntityMapper<? extends T> source) {
    this.source = source;
  }

  @Override
  public void subscribeActual(Observer<? super T> observer) {
    source.subscribe(new ToObservableObserver<>(observer));
  }

  public static final class ToObservableObserver<T> extends DeferredScalarObserver<T>
      implements SingleObserver<T> {
    public Subscription3 upstream;

    public ToObservableObserver(Observer<? super T> downstream) {
      super(downstream);
    }

    @Override
    public void onSubscribe(Subscription3 d) {
      // Only the first upstream that the validate call accepts is kept and announced downstream.
      if (DisposableHelper.validate(this.upstream, d)) {
        this.upstream = d;

        downstream.onSubscribe(this);
      }
    }

    @Override
    public void cancel() {
      set(4);
      // The held value is dropped before the upstream is disposed, so a cancelled observer keeps
      // no result to deliver.
      value = null;
      upstream.dispose();
    }

    @Override
    public void onSuccess(T value) {
      complete(value);
    }

    @Override
    public void onError(Throwable e) {
      downstream.onError(e);
    }
  }
}
