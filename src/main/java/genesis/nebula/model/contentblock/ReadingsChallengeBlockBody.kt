/*
 * Content of a challenge card, where tags and each tag's title and image may be null.
 */
package genesis.nebula.model.contentblock

class ReadingsChallengeBlockBody(
    val type: String,
    val title: String,
    val image: String,
    val text: String,
    val tags: List<Tag>?,
) : ContentBlockBody {

    class Tag(
        val title: String?,
        val image: String?,
    )
}
