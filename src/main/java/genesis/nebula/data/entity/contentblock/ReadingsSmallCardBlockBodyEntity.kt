/*
 * Holds a small card block body in the data layer and converts it to and from the model
 * ReadingsSmallCardBlockBody field by field, mapping each tag in list order.
 */
package genesis.nebula.data.entity.contentblock

import genesis.nebula.model.contentblock.ReadingsSmallCardBlockBody

class ReadingsSmallCardBlockBodyEntity(
    val type: String,
    val title: String,
    val image: String,
    val tags: List<Tag>
) : ContentBlockBodyEntity {

    class Tag(
        val title: String,
        val image: String?
    )
}

/**
 * Unlike the challenge body, tags here is non-null, so an empty list maps to an empty list. Only a
 * tag's image may be null.
 */
fun ReadingsSmallCardBlockBodyEntity.map() = ReadingsSmallCardBlockBody(
    type = type,
    title = title,
    image = image,
    tags = tags.map { tag -> tag.map() }
)

fun ReadingsSmallCardBlockBodyEntity.Tag.map() = ReadingsSmallCardBlockBody.Tag(
    title = title,
    image = image
)

fun ReadingsSmallCardBlockBody.map() = ReadingsSmallCardBlockBodyEntity(
    type = type,
    title = title,
    image = image,
    tags = tags.map { tag -> tag.map() }
)

fun ReadingsSmallCardBlockBody.Tag.map() = ReadingsSmallCardBlockBodyEntity.Tag(
    title = title,
    image = image
)
