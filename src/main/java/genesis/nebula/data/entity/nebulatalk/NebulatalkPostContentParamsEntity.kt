package genesis.nebula.data.entity.nebulatalk

/**
 * text is set for a text block and image for an image block.
 */
class NebulatalkPostContentParamsEntity(
    val text: String? = null,
    val image: String? = null,
)
