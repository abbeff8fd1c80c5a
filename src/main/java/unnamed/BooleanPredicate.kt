package unnamed

/**
 * A fun interface, so a (Boolean) -> Boolean lambda implements it.
 */
internal fun interface BooleanPredicate { fun accept(value: Boolean): Boolean }
