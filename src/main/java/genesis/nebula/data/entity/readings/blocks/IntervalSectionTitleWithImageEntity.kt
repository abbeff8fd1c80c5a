/*
 * Title text with an optional illustration held in its icon field.
 */
package genesis.nebula.data.entity.readings.blocks

class IntervalSectionTitleWithImageEntity(
    val text: String,
    val icon: IntervalSectionIllustrationEntity?,
)
