package genesis.nebula.data.entity.contentblock

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import genesis.nebula.model.contentblock.ReadingsDetailsBlockBodyRedesign

/**
 * blockId is the only property with a default. The other nullable properties have no default and
 * end up null when absent only because the adapter passes null for them.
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
     * shouldUnlockAfterDays is a plain Int and items is a non-null list, so unlike the other
     * fields these carry no null case through the mappers.
     */
    @JsonClass(generateAdapter = true)
    data class Section(
        val title: String?,
        @field:Json(name = "should_unlock_after_days") val shouldUnlockAfterDays: Int,
        val items: List<String>
    )
}

fun ReadingsDetailsBlockBodyRedesignEntity.toDomain(): ReadingsDetailsBlockBodyRedesign {
    return ReadingsDetailsBlockBodyRedesign(
        blockId = blockId,
        image = image,
        title = title,
        titlesByFunnel = titlesByFunnel?.map {
            ReadingsDetailsBlockBodyRedesign.TitleByFunnel(
                funnelName = it.funnelName,
                title = it.title,
            )
        },
        tags = tags?.map {
            ReadingsDetailsBlockBodyRedesign.Tag(
                title = it.title,
                image = it.image,
                foregroundColor = it.foregroundColor,
            )
        },
        description = description,
        sections = sections?.map {
            // items is passed by reference and not copied, so the domain section and the entity
            // section share the same list instance; the same holds in toEntity.
            ReadingsDetailsBlockBodyRedesign.Section(
                title = it.title,
                shouldUnlockAfterDays = it.shouldUnlockAfterDays,
                items = it.items,
            )
        },
    )
}

fun ReadingsDetailsBlockBodyRedesign.toEntity(): ReadingsDetailsBlockBodyRedesignEntity {
    return ReadingsDetailsBlockBodyRedesignEntity(
        blockId = blockId,
        image = image,
        title = title,
        titlesByFunnel = titlesByFunnel?.map {
            ReadingsDetailsBlockBodyRedesignEntity.TitleByFunnel(
                funnelName = it.funnelName,
                title = it.title,
            )
        },
        tags = tags?.map {
            ReadingsDetailsBlockBodyRedesignEntity.Tag(
                title = it.title,
                image = it.image,
                foregroundColor = it.foregroundColor,
            )
        },
        description = description,
        sections = sections?.map {
            ReadingsDetailsBlockBodyRedesignEntity.Section(
                title = it.title,
                shouldUnlockAfterDays = it.shouldUnlockAfterDays,
                items = it.items,
            )
        },
    )
}
