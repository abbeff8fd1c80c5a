/*
 * Content of a small card, where tags are required but each tag's image is optional.
 */
package genesis.nebula.model.contentblock

class ReadingsSmallCardBlockBody(
    val type: String,
    val title: String,
    val image: String,
    val tags: List<Tag>,
) : ContentBlockBody {

    class Tag(
        val title: String,
        val image: String?,
    )
}
