/*
 * Wraps a type substitution: the enabled flag is fixed, and each projection from the delegate goes
 * through captureIfNeeded.
 */
package unnamed

class ConditionalFilter(
    delegate: TypeSubstitution2,
    val enabled: Boolean
) : DelegatingTypeWrapper(delegate) {

    override fun isEnabled(): Boolean = enabled

    override fun transform(key: AbstractKotlinType): KotlinTypeProjection? {
        val value = delegateSubstitution.transform(key) ?: return null
        // When the key's descriptor is not a type parameter, null is passed.
        return captureIfNeeded(value, key.memberScope.descriptor as? TypeParameterDescriptor)
    }
}
