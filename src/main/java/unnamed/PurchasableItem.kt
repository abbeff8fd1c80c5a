/*
 * Describes a purchasable item with its duration, active flag and feature list.
 */
package unnamed

internal interface PurchasableItem : FeedRepository, PricedItem {

    val duration: AnnotatedJavaType

    val isActive: Boolean

    val features: List<ProfileData>
}
