package genesis.nebula.data.entity.contentblock

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only blockId has a default, so it alone may be missing from the JSON; other absent fields are
 * passed as null.
 */
@JsonClass(generateAdapter = true)
data class ReadingsDetailsBlockBodyRedesignEntity(
    val blockId: String? = null,
    val image: String?,
    val title: String?,
    @field:Json(name = "titles_by_funnel") val titlesByFunnel: List<TitleByFunnel>?,
    val tags: List<Tag>?,
    val description: String?,
    val sections: List<Section>?
) : ContentBlockBodyEntity {

    @JsonClass(generateAdapter = true)
    data class TitleByFunnel(
        @field:Json(name = "funnel_name") val funnelName: String,
        val title: String
    )

    @JsonClass(generateAdapter = true)
    data class Tag(
        val title: String?,
        val image: String?,
        @field:Json(name = "foreground_color") val foregroundColor: String?
    )

    /**
     * shouldUnlockAfterDays and items are non-null, so a section that omits them cannot be built.
     */
    @JsonClass(generateAdapter = true)
    data class Section(
        val title: String?,
        @field:Json(name = "should_unlock_after_days") val shouldUnlockAfterDays: Int,
        val items: List<String>
    )
}
