/*
 * Narrows Callable so that call() declares no checked exceptions and returns T.
 */
package unnamed;

import java.util.concurrent.Callable;

public interface CallableTask<T> extends Callable<T>
{
    @Override
    T call();
}
