package unnamed

/**
 * How an element of a composite text is drawn; the domain's CompositeElementStrategyDTO maps to it
 * by name.
 */
enum class ElementStrategy {
    Bold,
}
