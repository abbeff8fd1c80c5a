/*
 * Accepts a type only when its scope's descriptor is a type parameter owned by a ScreenModel; any
 * other descriptor, or none, yields false.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object SubscriptionFilter : Lambda<Boolean>(1), Function1<ResolvedKotlinType, Boolean> {
    override fun invoke(type: ResolvedKotlinType): Boolean {
        val descriptor = type.memberScope.descriptor()
        return if (descriptor == null || descriptor !is TypeParameterDescriptor) {
            false
        } else descriptor.owner() is ScreenModel
    }
}
