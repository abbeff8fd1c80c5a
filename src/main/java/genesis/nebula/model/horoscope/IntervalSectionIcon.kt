/*
 * Gives an icon as a source string and its alternative text, both non-null.
 */
package genesis.nebula.model.horoscope

class IntervalSectionIcon(
    val src: String,
    val alt: String,
)
