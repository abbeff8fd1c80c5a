/*
 * Carries the same source and alt strings as the icon, plus an overlap flag.
 */
package genesis.nebula.data.entity.readings

class IntervalSectionIllustrationEntity(
    val src: String,
    val alt: String,
    val hasOverlap: Boolean,
)
