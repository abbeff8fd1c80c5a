package genesis.nebula.data.entity.contentblock

import com.google.gson.annotations.SerializedName

/**
 * Fields are mapped by Gson. Fields without SerializedName use their own name as the key, e.g.
 * title and questions.
 */
data class ReadingsFakeTimerScreenBlockBodyEntity(
    @SerializedName("id")
    val blockId: String,
    val title: String?,
    @SerializedName("next_steps_title")
    val nextStepsTitle: String?,
    @SerializedName("bullet_points")
    val bulletPoints: List<Point>?,
    @SerializedName("expert_card")
    val expertCard: ExpertCard,
    val questions: List<String>?
) : ContentBlockBodyEntity {
    /**
     * A bullet point may carry a subtitle, a titleList and an image, and only title is non-null.
     */
    class Point(
        val title: String,
        val subtitle: String?,
        @SerializedName("title_list")
        val titleList: List<TitleItem>?,
        val image: String?
    )

    class TitleItem(
        val text: String
    )

    class ExpertCard(
        @SerializedName("newbie_title")
        val newbieTitle: String?,
        @SerializedName("setup_title")
        val setupTitle: String?,
        @SerializedName("button_title")
        val buttonTitle: String?,
        val image: String?
    )
}
