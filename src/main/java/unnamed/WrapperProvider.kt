/*
 * Provides the subscription, product store, compatibility checker and price formatter, and lists
 * three compatibility levels.
 */
package unnamed

interface WrapperProvider : DeclarationDescriptor, DescriptorMember {
    fun getSubscription(): TypeTable
    fun getProductStore(): ResourceReader
    fun getCompatibilityChecker(): CompatibilityChecker
    fun getPriceFormatter(): TitledItem

    enum class Compatibility {
        COMPATIBLE, NEEDS_WRAPPER, INCOMPATIBLE
    }
}
