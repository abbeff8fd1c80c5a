/*
 * Adds a hasOverlap flag to the same src and alt pair that IntervalSectionIcon holds.
 */
package genesis.nebula.model.horoscope

class IntervalSectionIllustration(
    val src: String,
    val alt: String,
    val hasOverlap: Boolean,
)
