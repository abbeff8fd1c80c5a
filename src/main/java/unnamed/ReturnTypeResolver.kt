/*
 * Works out the real result type of the method behind provider.outer, and unwraps suspend
 * functions. For a suspend declaration, the value type is the lower bound of the wildcard in the
 * trailing Continuation<? super T> parameter, so suspend fun load(): User gives User. Otherwise
 * the plain Java return type is used.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import kotlin.coroutines.Continuation

class ReturnTypeResolver(
    private val provider: ItemListener
) : () -> Type? {
    override fun invoke(): Type? {
        val delegate = provider

        val captor = delegate.outer
        var type: Type? = null
        // a suspend function returns its value through the continuation's type argument
        if ((captor.declaration() as? FunctionDescriptor)?.isSuspend == true) {
            val types = captor.javaMethod().parameterTypes()
            val continuation = types.lastElement() as? ParameterizedType
            if (continuation?.rawType == Continuation::class.java) {
                val actualTypes = continuation.actualTypeArguments
                val firstParameter = actualTypes.singleElement() as? WildcardType
                type = firstParameter?.lowerBounds?.firstElement()
            }
        }

        return type ?: delegate.outer.javaMethod().returnType
    }

}
