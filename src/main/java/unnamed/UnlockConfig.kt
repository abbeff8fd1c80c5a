package unnamed

/**
 * The report unlock's offer as remote config sets it (see the unlock screen's presenter, which
 * loads these products' prices): the store's product ids.
 */
class UnlockConfig(val products: List<String> = emptyList())
