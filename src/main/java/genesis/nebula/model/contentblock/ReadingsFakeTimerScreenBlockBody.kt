/*
 * Carries content for a fake timer screen block: titles, bullet points built from Point and
 * TitleItem, an expert card and questions.
 */
package genesis.nebula.model.contentblock

class ReadingsFakeTimerScreenBlockBody(
    val blockId: String,
    val title: String?,
    val nextStepsTitle: String?,
    val bulletPoints: List<Point>?,
    val expertCard: ExpertCard,
    val questions: List<String>?
) : ContentBlockBody {

    class Point(
        val title: String,
        val subtitle: String?,
        val titleList: List<TitleItem>?,
        val image: String?
    )

    class TitleItem(
        val text: String
    )

    /**
     * The expertCard itself is required, but each of its fields may be null.
     */
    class ExpertCard(
        val newbieTitle: String?,
        val setupTitle: String?,
        val buttonTitle: String?,
        val image: String?
    )
}
