/*
 * A ProductOffer that also exposes a float scale and a text label.
 */
package unnamed

interface BoundedValue : ProductOffer {

    val scale: Float

    val label: String

}
