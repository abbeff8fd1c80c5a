/*
 * Groups a text size, a bold flag and a PurchaseItem descriptor.
 */
package unnamed

class FontParams(
    val size: Float,
    val bold: Boolean,
    val descriptor: PurchaseItem,
)
