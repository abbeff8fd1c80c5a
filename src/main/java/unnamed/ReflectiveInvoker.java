/*
 * Invokes a stored method on a stored target, passing the requested class as its only argument
 * after checkClass has run, and casts the result to that type.
 */
package unnamed;

import java.lang.reflect.Method;

// Java Reflection Invoker
public final class ReflectiveInvoker extends PagerIndicatorBase {
    public final Method method;
    public final Object target;

    public ReflectiveInvoker(Object target, Method method) {
        this.method = method;
        this.target = target;
    }

    @Override
    public final <T> T invoke(Class<T> clazz) throws Exception {
        checkClass((Class<?>)clazz);
        return (T)this.method.invoke(this.target, clazz);
    }
}
