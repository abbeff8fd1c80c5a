package genesis.nebula.data.entity.astrologer

/**
 * The names offered by the specializations, focuses and languages filter endpoints.
 */
class AstrologerFilterCollectionsEntity(
    val specializations: List<String>,
    val focuses: List<String>,
    val languages: List<String>,
)
