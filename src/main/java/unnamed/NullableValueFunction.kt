/*
 * Returns the owner's value, or NullMarker.NULL when it is null, and ignores its argument.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class NullableValueFunction(
    val owner: ValueOwner<*>
) : Lambda<Any>(1), (ReflectionSupport) -> Any {
    override fun invoke(support: ReflectionSupport): Any {
        return owner.value ?: NullMarker.NULL
    }
}
