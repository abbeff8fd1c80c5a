/*
 * Pairs a day index with a section index for an interval reading.
 */
package genesis.nebula.data.entity.readings

class ReadingIntervalCurrentSectionIndexEntity(
    val dayIndex: Int,
    val sectionIndex: Int,
)
