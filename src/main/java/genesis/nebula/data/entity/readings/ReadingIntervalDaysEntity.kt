package genesis.nebula.data.entity.readings

/**
 * Describes an interval reading as a list of days. Each day has an unlock delay in days and a list
 * of sections, and each section names its block by id, key and content key, with an optional
 * fallback key.
 */
class ReadingIntervalDaysEntity(
    val days: List<Day>,
) {
    class Day(
        val title: String?,
        val unlockAfterDays: Int,
        val sections: List<Section>
    )

    class Section(
        val blockId: String,
        val blockKey: String,
        val blockContentKey: String,
        val title: String?,
        val titleEn: String?,
        val contentType: String?,
        val tags: List<Tag>?,
        val fallbackBlockKey: String?,
        val isFeedbackShown: Boolean,
    )

    class Tag(
        val title: String?,
        val image: String?,
    )
}
