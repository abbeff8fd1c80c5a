/*
 * Three origins a constraint can have: subtyping, incorporation, expression.
 */
package unnamed

enum class ConstraintOrigin {
    FOR_SUBTYPING,
    FOR_INCORPORATION,
    FROM_EXPRESSION,
}
