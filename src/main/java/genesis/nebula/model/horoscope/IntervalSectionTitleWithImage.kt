/*
 * Title text plus an optional IntervalSectionIllustration held in the icon field.
 */
package genesis.nebula.model.horoscope

class IntervalSectionTitleWithImage(
    val text: String,
    val icon: IntervalSectionIllustration?,
)
