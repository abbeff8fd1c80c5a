/*
 * Pairs a required title with required body text.
 */
package genesis.nebula.data.entity.readings.blocks

class IntervalSectionTitleWithTextEntity(
    val text: String,
    val title: String,
)
