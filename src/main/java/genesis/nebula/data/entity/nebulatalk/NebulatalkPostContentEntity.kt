package genesis.nebula.data.entity.nebulatalk

/**
 * One block of a post body: text or an image.
 */
class NebulatalkPostContentEntity(
    val type: NebulatalkPostContentTypeEntity,
    val params: NebulatalkPostContentParamsEntity,
)
