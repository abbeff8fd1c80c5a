/*
 * Holds a fake-timer screen content block as parsed from JSON, with Gson's SerializedName mapping
 * snake_case keys onto the properties. A set of map extensions converts the entity tree into the
 * ReadingsFakeTimerScreenBlockBody model. The top-level map calls the Point, TitleItem and
 * ExpertCard mappers for the nested objects.
 */
package genesis.nebula.data.entity.contentblock

import com.google.gson.annotations.SerializedName
import genesis.nebula.model.contentblock.ReadingsFakeTimerScreenBlockBody

/**
 * The block id is read from the key "id". Properties without SerializedName, such as title, image
 * and questions, use their own names as keys.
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
     * A Point's titleList holds TitleItem objects that carry only a text string.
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

/**
 * A null bulletPoints becomes an empty list in the model, while questions is passed on unchanged,
 * so it can still be null.
 */
fun ReadingsFakeTimerScreenBlockBodyEntity.map(): ReadingsFakeTimerScreenBlockBody
{
    return ReadingsFakeTimerScreenBlockBody(blockId = blockId,
        title = title,
        nextStepsTitle = nextStepsTitle,
        bulletPoints = bulletPoints?.map { point -> point.map() } ?: emptyList(),
        expertCard = expertCard.map(),
        questions = questions)
}

/**
 * Unlike bulletPoints above, a null titleList stays null here instead of becoming an empty list.
 */
fun ReadingsFakeTimerScreenBlockBodyEntity.Point.map(): ReadingsFakeTimerScreenBlockBody.Point {
    return ReadingsFakeTimerScreenBlockBody.Point(title = title,
        subtitle = subtitle,
        image = image,
        titleList = titleList?.map { item -> item.map() })
}

fun ReadingsFakeTimerScreenBlockBodyEntity.TitleItem.map(): ReadingsFakeTimerScreenBlockBody.TitleItem {
    return ReadingsFakeTimerScreenBlockBody.TitleItem(text = text)
}

/**
 * All four ExpertCard fields are nullable and are copied across as they are.
 */
fun ReadingsFakeTimerScreenBlockBodyEntity.ExpertCard.map(): ReadingsFakeTimerScreenBlockBody.ExpertCard {
    return ReadingsFakeTimerScreenBlockBody.ExpertCard(newbieTitle = newbieTitle,
        setupTitle = setupTitle,
        buttonTitle = buttonTitle,
        image = image)
}
