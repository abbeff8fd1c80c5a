/*
 * Drops hidden astrologers and converts the rest to models, keeping their order. It hands the
 * list, which may be empty, to onLoaded.
 */
package unnamed

class ProductsLoadedMapper(val onLoaded: (List<EventData>) -> Unit) : (List<AstrologerEntry>) -> Unit {
    override fun invoke(list: List<AstrologerEntry>) {
        list
            .filter { !it.astrologer.isHidden }
            .map { AppHelpers2.toAstrologerModel(it.astrologer) }
            .let(onLoaded::invoke)
    }
}
