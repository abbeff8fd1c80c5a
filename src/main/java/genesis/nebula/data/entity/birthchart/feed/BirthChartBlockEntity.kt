package genesis.nebula.data.entity.birthchart.feed

/** One block of the birth chart as the API sends it: its type (block_name) and its content. */
class BirthChartBlockEntity(
    val type: BirthChartBlockTypeEntity,
    val data: BirthChartBlockContentEntity,
)
