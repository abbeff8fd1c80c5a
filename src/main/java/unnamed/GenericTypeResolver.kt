/*
 * Zero-argument function that resolves the owner's outer type through TypeResolution; a null type
 * makes the !! assertion throw.
 */
package unnamed

import java.lang.reflect.Type
import kotlin.jvm.internal.Lambda

class GenericTypeResolver(private val owner: IntegerLambdaType) :
    Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        val type: Type = owner.outer.getType()!!
        return TypeResolution.resolve(type)
    }
}
