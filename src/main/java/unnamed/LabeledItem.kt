/*
 * Holds one row's icon, title, optional subtitle and optional badge.
 */
package unnamed

class LabeledItem(
    val icon: User,
    val title: String,
    val subtitle: String?,
    val badge: User?
)
