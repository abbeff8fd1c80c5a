/*
 * Backs a dynamic proxy that acts as an annotation instance: every proxy call reaches invoke,
 * which answers the Annotation members from the constructor values, sends a one-argument equals to
 * equalsHandler, and returns any other member's result from values by method name.
 */
package unnamed

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * The lazy toString and hashCode results are computed on first request and reused afterwards.
 */
class AnnotationInvocationHandler(
    @JvmField val annotationClass: Class<*>,
    @JvmField val toStringValue: Lazy<String>,
    @JvmField val hashCodeValue: Lazy<Int>,
    @JvmField val equalsHandler: EqualsHandler,
    @JvmField val values: Map<String, Any?>
) : InvocationHandler {

    override fun invoke(proxy: Any?, method: Method, args: Array<out Any>?): Any? {
        // Members of java.lang.annotation.Annotation are answered from the precomputed values
        when (method.name) {
            "toString" -> return toStringValue.value
            "hashCode" -> return hashCodeValue.value
            "annotationType" -> return annotationClass
        }
        
        if (method.name == "equals" && args != null && args.size == 1) {
            return equalsHandler.isEqualTo(args.first())
        }

        // A name missing from values throws instead of returning null, while a name stored with a
        // null value still returns null.
        if (!values.containsKey(method.name)) {
            throw KotlinReflectionException("Method is not supported: $method (args: ${args?.toList() ?: emptyList<Any>()})")
        }

        return values[method.name]
    }
}
