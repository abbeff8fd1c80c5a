/*
 * Data for a section block. Its tags reuse ReadingsDetailsBlockBody.Tag, and only blockId and
 * blockName are non-null.
 */
package genesis.nebula.model.contentblock

class ReadingsSectionBlockBody(
    val blockId: String,
    val title: String?,
    val titleEn: String?,
    val contentType: String?,
    val tags: List<ReadingsDetailsBlockBody.Tag>?,
    val blockName: String,
    val fallbackBlockName: String?
) : ContentBlockBody
