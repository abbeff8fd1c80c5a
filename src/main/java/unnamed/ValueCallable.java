/*
 * Callable that also offers a get method returning a value of type T.
 */
package unnamed;

import java.util.concurrent.Callable;

public interface ValueCallable<T> extends Callable<T> {
    T get();
}
