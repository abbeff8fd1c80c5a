package unnamed

/**
 * Displayable block pairing an optional title with its item list.
 */
class OfferOptionsBlock(
    val title: String?,
    val items: List<TripleHolder>,
) : Displayable {

}
