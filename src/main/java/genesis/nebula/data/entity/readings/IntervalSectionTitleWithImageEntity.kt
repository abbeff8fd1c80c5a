/*
 * Holds required text and an optional illustration, including its overlap flag.
 */
package genesis.nebula.data.entity.readings

class IntervalSectionTitleWithImageEntity(
    val text: String,
    val icon: IntervalSectionIllustrationEntity?,
)
