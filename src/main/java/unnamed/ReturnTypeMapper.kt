/*
 * A stateless singleton that maps a declaration to its return type and throws NullPointerException
 * when that type is null.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal object ReturnTypeMapper : Lambda<AbstractKotlinType>(1), (Declaration) -> AbstractKotlinType {
    override fun invoke(it: Declaration): AbstractKotlinType = it.getReturnType()!!
}
