/*
 * Adapter item holding a color, an optional badge count and a label.
 */
package unnamed

class BadgeItem(
    val color: Int,
    val badgeCount: Int?,
    val label: String,
): AdapterItem {
    companion object

}
