package genesis.nebula.model.remotedata

/**
 * A request, from a link or a push, to open a community post.
 */
class NebulatalkPostOpen(val postId: String)
