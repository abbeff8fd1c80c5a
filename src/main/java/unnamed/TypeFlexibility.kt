/*
 * Lists three flexibility kinds: inflexible, flexible upper bound and flexible lower bound.
 */
package unnamed

enum class TypeFlexibility {
    INFLEXIBLE,

    FLEXIBLE_UPPER_BOUND,

    FLEXIBLE_LOWER_BOUND
}
