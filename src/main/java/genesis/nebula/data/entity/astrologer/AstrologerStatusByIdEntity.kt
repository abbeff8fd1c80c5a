/*
 * Pairs an expert id with its status entity, the input for the status-by-id mappers.
 */
package genesis.nebula.data.entity.astrologer

class AstrologerStatusByIdEntity(
    val id: String,
    val status: ExpertStatusEntity,
)
