package unnamed

/**
 * A new post: its title (message), its text and image, its tags and the locale it is written in
 * (topic).
 */
class NebulatalkNewPost(
    val message: String,
    val content: List<ContentSource>,
    val tags: List<IdValuePair>,
    val topic: String?,
)
