package unnamed

/**
 * Domain model that the mappers build from ReadingIntervalCurrentSectionIndexEntity.
 */
class ReadingIntervalCurrentSectionIndex(
    val dayIndex: Int,
    val sectionIndex: Int,
)
