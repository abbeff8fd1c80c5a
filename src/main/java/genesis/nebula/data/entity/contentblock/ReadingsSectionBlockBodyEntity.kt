/*
 * Carries one readings section content block as deserialized by Gson into a
 * ContentBlockBodyEntity.
 */
package genesis.nebula.data.entity.contentblock

import com.google.gson.annotations.SerializedName

/**
 * Only blockId and blockName are non-nullable; tags reuse the Tag type nested in
 * ReadingsDetailsBlockBodyEntity.
 */
data class ReadingsSectionBlockBodyEntity(
    val blockId: String,
    val title: String?,
    @SerializedName("title_en")
    val titleEn: String?,
    @SerializedName("content_type")
    val contentType: String?,
    val tags: List<ReadingsDetailsBlockBodyEntity.Tag>?,
    @SerializedName("block_name")
    val blockName: String,
    @SerializedName("fallback_block_name")
    val fallbackBlockName: String?
) : ContentBlockBodyEntity
