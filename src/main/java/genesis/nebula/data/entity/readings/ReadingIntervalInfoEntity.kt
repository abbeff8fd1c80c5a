/*
 * Holds a reading's content as a list of day intervals, each with an optional header and its own
 * sections, plus a flag for whether the streak is shown.
 */
package genesis.nebula.data.entity.readings

class ReadingIntervalInfoEntity(
    val days: List<Interval>,
    val isStreakShown: Boolean,
) {
    class Interval(
        val blockKey: String,
        val blockBody: BlockBody?,
        val isFeedbackShown: Boolean,
        val sections: List<Section>,
    ) {
        /**
         * Header of an interval; unlockAfterDays is a Float, so it can hold fractional days.
         */
        class BlockBody(
            val unlockAfterDays: Float,
            val title: String?,
            val imageBackground: String?,
            val subtitle: String?,
        )

        /**
         * Here isFeedbackShown is nullable and defaults to null, unlike the interval's own
         * non-null flag.
         */
        class Section(
            val blockId: String?,
            val blockKey: String,
            val blockBody: BlockBody?,
            val isRead: Boolean,
            val isFeedbackShown: Boolean? = null,
        ) {
            /**
             * The content of a section; fallbackBlockKey defaults to null when it is not supplied.
             */
            class BlockBody(
                val blockKey: String,
                val title: String?,
                val contentType: String?,
                val tags: List<Tag>?,
                val fallbackBlockKey: String? = null,
            )

            class Tag(
                val title: String?,
                val image: String?,
            )
        }
    }
}
