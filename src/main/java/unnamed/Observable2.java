/*
 * A push source that hands values of type T to the observer passed to subscribe.
 */
package unnamed;

public interface Observable2<T>
{
    void subscribe(final ValueObserver<? super T> observer);
}
