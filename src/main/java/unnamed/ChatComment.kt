package unnamed

/** A comment as the replies screen hands it back (ModelWithName's model): this version's NebulatalkComment. */
typealias ChatComment = NebulatalkComment
