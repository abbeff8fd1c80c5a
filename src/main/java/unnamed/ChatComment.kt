package unnamed

/** A comment as the replies screen hands it back (ModelWithName's model). */
class ChatComment
