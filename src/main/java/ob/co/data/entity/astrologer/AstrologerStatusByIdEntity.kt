/*
 * Holds an id string paired with its ExpertStatusEntity, both fixed at construction.
 */
package ob.co.data.entity.astrologer

class AstrologerStatusByIdEntity(
    val id: String,
    val status: ExpertStatusEntity
)
