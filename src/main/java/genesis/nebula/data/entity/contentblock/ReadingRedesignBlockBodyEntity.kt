package genesis.nebula.data.entity.contentblock

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import genesis.nebula.model.contentblock.ReadingRedesignBlockBody

/**
 * The id defaults to an empty string when the JSON has no "id" key; web2app and blockName have no
 * defaults.
 */
@JsonClass(generateAdapter = true)
data class ReadingRedesignBlockBodyEntity(
    @Json(name = "id") val blockId: String = "",
    val web2app: WebToAppReadingData?,
    @Json(name = "block_name") val blockName: String?
) : ContentBlockBodyEntity {
    /**
     * Only title must be present and non-null; the other three fields may be absent or null.
     */
    @JsonClass(generateAdapter = true)
    class WebToAppReadingData(
        val title: String,
        @Json(name = "title_en") val titleEn: String?,
        @Json(name = "titles_by_funnel") val titlesByFunnel: List<TitleByFunnel>?,
        @Json(name = "image_url") val imageUrl: String?
    )

    @JsonClass(generateAdapter = true)
    data class TitleByFunnel(
        @Json(name = "funnel_name") val funnelName: String,
        val title: String
    )
}

/**
 * A null web2app stays null in the domain object; a null funnel list also stays null rather than
 * becoming empty.
 */
fun ReadingRedesignBlockBodyEntity.toDomain(): ReadingRedesignBlockBody {
    return ReadingRedesignBlockBody(
        blockId = blockId,
        web2App = web2app?.let {
            ReadingRedesignBlockBody.WebToAppReadingData(
                title = it.title,
                titleEn = it.titleEn,
                titlesByFunnel = it.titlesByFunnel?.map { funnel -> funnel.toDomain() },
                imageUrl = it.imageUrl
            )
        },
        blockName = blockName
    )
}

fun ReadingRedesignBlockBodyEntity.TitleByFunnel.toDomain(): ReadingRedesignBlockBody.TitleByFunnel {
    return ReadingRedesignBlockBody.TitleByFunnel(
        funnelName = funnelName,
        title = title
    )
}
