/*
 * Describes a readings quiz block by its type, title, image and tag titles.
 */
package genesis.nebula.model.horoscope

class ReadingsQuizBlockBody(
    val type: String,
    val title: String,
    val image: String,
    val tags: List<Tag>
) : ContentBlockBody {

    class Tag(
        val title: String
    )
}
