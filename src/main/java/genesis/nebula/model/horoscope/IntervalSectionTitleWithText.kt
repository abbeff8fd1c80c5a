/*
 * Pairs a title with body text; neither string may be null.
 */
package genesis.nebula.model.horoscope

class IntervalSectionTitleWithText(
    val text: String,
    val title: String,
)
