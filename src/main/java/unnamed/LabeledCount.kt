/*
 * Immutable pair of a text label and an integer count, with no behavior.
 */
package unnamed

class LabeledCount(
    val label: String,
    val count: Int
)
