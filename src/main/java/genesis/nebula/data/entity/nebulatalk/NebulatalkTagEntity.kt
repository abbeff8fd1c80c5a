package genesis.nebula.data.entity.nebulatalk

/**
 * A feed tag, as the tag filter and the new post's tag picker list it.
 */
class NebulatalkTagEntity(
    val id: String,
    val title: String,
)
