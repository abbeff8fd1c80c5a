/*
 * One menu segment that pairs a reading category with its title.
 */
package unnamed

data class SegmentedMenuItem(
    val type: ReadingCategory,
    val title: String,
)
