/*
 * Maps any AbstractKotlinType to its toString() text.
 */
package unnamed

import kotlin.jvm.functions.Function1

internal object ToStringMapper : Function1<AbstractKotlinType, Any> {
    override fun invoke(p1: AbstractKotlinType): Any {
        return p1.toString()
    }
}
