/*
 * Wraps class lookup, method lookup and method invocation so that each returns null instead of
 * throwing. Expected failures (class or method not found, inaccessible method, exception thrown by
 * the invoked method) return null quietly. Any other Throwable is reported to ExceptionReporter
 * under this object's class. Once isReported returns true for that class, every helper here
 * returns null without trying.
 */
package unnamed

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object ReflectionUtils {

    @JvmStatic
    fun findClass(name: String?): Class<*>? {
        if (ExceptionReporter.isReported(ReflectionUtils::class.java)) {
            return null
        }

        try {
            return Class.forName(name)
        } catch (e: ClassNotFoundException) {
            return null
        } catch (e: Throwable) {
            ExceptionReporter.report(ReflectionUtils::class.java, e)
            return null
        }
    }

    @JvmStatic
    fun getMethodSafely(clazz: Class<*>, name: String?, vararg types: Class<*>?): Method? {
        if (ExceptionReporter.isReported(ReflectionUtils::class.java)) {
            return null
        }

        try {
            return clazz.getMethod(name, *types as Array<out Class<*>>)
        } catch (e: NoSuchMethodException) {
            return null
        } catch (e: Throwable) {
            ExceptionReporter.report(ReflectionUtils::class.java, e)
            return null
        }
    }

    @JvmStatic
    fun getDeclaredMethodSafely(clazz: Class<*>, name: String?, vararg types: Class<*>?): Method? {
        if (ExceptionReporter.isReported(ReflectionUtils::class.java)) {
            return null
        }

        try {
            return clazz.getDeclaredMethod(name, *types as Array<out Class<*>>)
        } catch (e: NoSuchMethodException) {
            return null
        } catch (e: Throwable) {
            ExceptionReporter.report(ReflectionUtils::class.java, e)
            return null
        }
    }

    @JvmStatic
    fun invokeMethodSafely(clazz: Class<*>, obj: Any?, method: Method, vararg params: Any?): Any? {
        if (ExceptionReporter.isReported(ReflectionUtils::class.java)) {
            return null
        }

        try {
            // A null obj passes through uncast, as static methods need. A non-null obj is cast to
            // clazz first, so an instance of the wrong type throws ClassCastException, which is
            // then reported.
            var castedObj: Any? = obj
            if (obj != null) {
                castedObj = clazz.cast(obj)
            }

            return method.invoke(castedObj, *params)
        } catch (e: IllegalAccessException) {
            return null
        } catch (e: InvocationTargetException) {
            return null
        } catch (e: Throwable) {
            ExceptionReporter.report(ReflectionUtils::class.java, e)
            return null
        }
    }


    @JvmField
    val NO_FLAG: Int = 0
}
