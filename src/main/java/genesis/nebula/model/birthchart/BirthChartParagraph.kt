package genesis.nebula.model.birthchart

/** One keyed paragraph of a birth chart block's text, as a planet, house or revelation holds it. */
class BirthChartParagraph(
    val key: String,
    val text: String,
)
