package unnamed

/**
 * A page of a comment's replies and the hash of the next page (null on the last).
 */
class NebulatalkRepliesDTO(val replies: List<NebulatalkComment>, val nextHash: String?)
