/*
 * Purchase options defaulting to enabled, visible, no offer and no callback.
 */
package unnamed

class PurchaseOptions(val isEnabled: Boolean = true, val isVisible: Boolean = true, val offer: MenuActionItem? = null,
                      val onSelected: ((ListingType) -> Unit)? = null)
