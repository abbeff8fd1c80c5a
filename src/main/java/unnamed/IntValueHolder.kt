package unnamed

/**
 * Wraps one Int so it can be passed where Tracked or CatalogItem is expected.
 */
class IntValueHolder(val value: Int): Tracked, CatalogItem
