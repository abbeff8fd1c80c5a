package unnamed

/**
 * Adds a mutable selection flag to ProductOffer.
 */
interface Selectable : ProductOffer {
    var isSelected: Boolean
}
