/*
 * Caches the first object its wrapped ClassFactory builds and returns that same object on every
 * later get. It uses a sentinel value and double-checked locking on a volatile field, so the
 * factory runs once even under concurrent calls, and the factory is released after the first
 * build.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.util.Objects;

public final class ScopedProvider2<T> implements ClassFactory<T> {
    public static final Object UNINITIALIZED = new Object();
    public volatile ClassFactory<T> factory;
    public volatile Object value = UNINITIALIZED;

    public ScopedProvider2(@NonNull ClassFactory<T> factory) {
        this.factory = Objects.requireNonNull(factory);
    }

    @Override
    @NonNull
    public final T get(DiConstructor constructor) {
        Object result = this.value;
        Object uninitialized = UNINITIALIZED;
        if (result == uninitialized) {
            synchronized (this) {
                result = this.value;
                if (result == uninitialized) {
                    result = factory.get(constructor);
                    // If factory.get re-entered this provider on the same thread, the inner call
                    // has already stored a value. A different result from the outer call is then
                    // rejected rather than overwriting that value.
                    Object current = this.value;
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.value = result;
                    // Dropping the factory after the first build releases whatever it holds. Later
                    // calls never reach this block because value is no longer the sentinel.
                    this.factory = null;
                }
            }
        }
        return (T) result;
    }
}
