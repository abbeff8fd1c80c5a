package unnamed

/**
 * Holds a single ValueSource, exposed as wrapper.
 */
class ValueHolder(val wrapper: ValueSource)
