package unnamed

/**
 * Wraps one Int so it can be passed where a CatalogItem is expected.
 */
class IntValueHolder(val value: Int): CatalogItem
