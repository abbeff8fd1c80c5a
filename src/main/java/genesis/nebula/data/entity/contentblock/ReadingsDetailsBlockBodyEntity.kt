/*
 * Converts a reading's details block between the Gson-read entity and the domain
 * ReadingsDetailsBlockBody, in both directions. JSON keys follow the property names, except
 * content_type, titles_by_funnel and funnel_name, which @SerializedName maps to snake case. Each
 * mapper copies the fields one to one and rebuilds nested titles and tags in the target type, so
 * the entity and the domain class must gain or lose fields together.
 */
package genesis.nebula.data.entity.contentblock

import com.google.gson.annotations.SerializedName
import genesis.nebula.model.contentblock.ReadingsDetailsBlockBody

/**
 * The reading's details block: each field mirrors ReadingsDetailsBlockBody (see its mappers below).
 */
class ReadingsDetailsBlockBodyEntity(
    val blockId: String?,
    val isPremium: Boolean?,
    @SerializedName("content_type")
    val contentType: String?,
    @SerializedName("titles_by_funnel")
    val titlesByFunnel: List<TitleByFunnel>?,
    val title: String,
    val image: String?,
    val text: String?,
    val gradient: List<String>?,
    val cardIcon: String?,
    val analyticKey: String?,
    val coverImage: String?,
    val archetype: String?,
    val archetypeLabel: String?,
    val blockNames: List<String>?,
    val tags: List<Tag>?
) : ContentBlockBodyEntity {

    class TitleByFunnel(
        @SerializedName("funnel_name")
        val funnelName: String,
        val title: String
    )

    class Tag(
        val title: String?,
        val image: String?
    )
}

/**
 * Null lists stay null and empty lists stay empty, because the nested lists are mapped with ?.map.
 * Titles are rebuilt inline, while each tag goes through the Tag mapper below.
 */
fun ReadingsDetailsBlockBodyEntity.map() = ReadingsDetailsBlockBody(
    blockId = blockId,
    isPremium = isPremium,
    contentType = contentType,
    titlesByFunnel = titlesByFunnel?.map {
        ReadingsDetailsBlockBody.TitleByFunnel(
            funnelName = it.funnelName,
            title = it.title
        )
    },
    title = title,
    image = image,
    text = text,
    gradient = gradient,
    cardIcon = cardIcon,
    analyticKey = analyticKey,
    coverImage = coverImage,
    archetype = archetype,
    archetypeLabel = archetypeLabel,
    blockNames = blockNames,
    tags = tags?.map { it.map() }
)

/**
 * Inside the tags lambdas, it.map() resolves by receiver type to this function or to the one
 * below, one for each direction.
 */
fun ReadingsDetailsBlockBodyEntity.Tag.map(): ReadingsDetailsBlockBody.Tag =
    ReadingsDetailsBlockBody.Tag(
        title = title,
        image = image
    )

fun ReadingsDetailsBlockBody.Tag.map(): ReadingsDetailsBlockBodyEntity.Tag =
    ReadingsDetailsBlockBodyEntity.Tag(
        title = title,
        image = image
    )

/**
 * This is the reverse of the mapper above. isPremium is filled from the domain's isPremium() call,
 * so the entity holds whatever that call returns.
 */
fun ReadingsDetailsBlockBody.map() = ReadingsDetailsBlockBodyEntity(
    blockId = blockId,
    isPremium = isPremium(),
    contentType = contentType,
    titlesByFunnel = titlesByFunnel?.map {
        ReadingsDetailsBlockBodyEntity.TitleByFunnel(
            funnelName = it.funnelName,
            title = it.title
        )
    },
    title = title,
    image = image,
    text = text,
    gradient = gradient,
    cardIcon = cardIcon,
    analyticKey = analyticKey,
    coverImage = coverImage,
    archetype = archetype,
    archetypeLabel = archetypeLabel,
    blockNames = blockNames,
    tags = tags?.map { it.map() }
)
