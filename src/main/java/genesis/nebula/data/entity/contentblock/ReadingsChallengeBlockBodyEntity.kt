/*
 * Holds a challenge block body in the data layer and converts it to and from the model
 * ReadingsChallengeBlockBody field by field. Tags are mapped one by one in list order, and a null
 * tag list stays null in both directions rather than becoming empty.
 */
package genesis.nebula.data.entity.contentblock

import genesis.nebula.model.contentblock.ReadingsChallengeBlockBody

class ReadingsChallengeBlockBodyEntity(
    val type: String,
    val title: String,
    val image: String,
    val text: String,
    val tags: List<Tag>?
) : ContentBlockBodyEntity {

    class Tag(
        val title: String?,
        val image: String?
    )
}

fun ReadingsChallengeBlockBodyEntity.map() = ReadingsChallengeBlockBody(
    type = type,
    title = title,
    image = image,
    text = text,
    tags = tags?.map { tag -> tag.map() }
)

/**
 * Either Tag field may be null and is copied through unchanged.
 */
fun ReadingsChallengeBlockBodyEntity.Tag.map() =
    ReadingsChallengeBlockBody.Tag(title = title, image = image)

fun ReadingsChallengeBlockBody.map() = ReadingsChallengeBlockBodyEntity(
    type = type,
    title = title,
    image = image,
    text = text,
    tags = tags?.map { tag -> tag.map() }
)

fun ReadingsChallengeBlockBody.Tag.map() =
    ReadingsChallengeBlockBodyEntity.Tag(title = title, image = image)
