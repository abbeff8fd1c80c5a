package genesis.nebula.data.entity.astrologer

/**
 * An astrologer as the API returns it. Only id is read directly; everything else goes through the
 * mappers.
 */
class AstrologerEntity(
    val id: String,
)
