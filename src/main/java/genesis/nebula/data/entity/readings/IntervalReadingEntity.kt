/*
 * Nested data holders describing an interval reading: a type, a list of days, and a streak flag.
 * Each day has a fractional unlockAfterDays threshold and titled sections. Sections carry content
 * keys, a read flag, an optional Type of Article, Stories or Video, and optional tags. Data is a
 * separate key and title pair with a default flag.
 */
package genesis.nebula.data.entity.readings

class IntervalReadingEntity(
    val type: String,
    val days: List<Day>,
    val isStreakShown: Boolean,
) {
    class Day(
        val title: String?,
        val image: String?,
        val unlockAfterDays: Float,
        val isFake: Boolean,
        val sections: List<Section>,
        val isFeedbackShown: Boolean,
    ) {
        class Section(
            val title: String?,
            val showQuestion: Boolean,
            val keys: List<String>,
            val isRead: Boolean,
            val type: Type?,
            val tags: List<Tag>?,
        ) {
            class Tag(val title: String, val image: String?)

            enum class Type {
                Article,
                Stories,
                Video
            }
        }
    }

    class Data(
        val key: String,
        val title: String,
        val isDefault: Boolean,
    )
}
