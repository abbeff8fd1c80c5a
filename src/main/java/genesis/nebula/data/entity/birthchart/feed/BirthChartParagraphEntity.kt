package genesis.nebula.data.entity.birthchart.feed

/** One keyed paragraph of a birth chart block's text, as the API sends it. */
class BirthChartParagraphEntity(
    val key: String,
    val text: String,
)
