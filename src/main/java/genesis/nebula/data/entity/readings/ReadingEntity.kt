/*
 * Holds one reading as a data-layer record: its type, url, read flag, optional interval data in
 * three shapes, a content block, tags, media kind, preview image and progress. The mappers in
 * ReadingEntityKt convert it and its nested types to the domain model and back.
 */
package genesis.nebula.data.entity.readings

import genesis.nebula.data.entity.contentblock.ReadingsDetailsBlockBodyEntity
import unnamed.LegacyProperty

class ReadingEntity(
    val type: String,
    val url: String,
    val deprecatedTitle: String?,
    val isRead: Boolean,
    @property:LegacyProperty
    val intervalReading: IntervalReadingEntity?,
    val intervalInfo: ReadingIntervalInfoEntity?,
    val intervalInfoRedesign: ReadingIntervalDaysEntity?,
    val contentBlock: ReadingsDetailsBlockBodyEntity?,
    val title: String?,
    val titleEn: String?,
    val tags: List<TagEntity>?,
    val description: String?,
    val date: Long?,
    val webFunnel: String?,
    val isBadgeAvailable: Boolean,
    val blockId: String?,
    val mediaType: MediaType?,
    val previewImage: String?,
    val progress: ReadingProgressItemEntity?,
    val blockName: String?,
    val locale: String?,
) {

    /**
     * The constant names must stay identical to ReadingMediaType's, because both mappers convert
     * by valueOf(name), which throws on a missing name.
     */
    enum class MediaType {
        IMAGE,
        PDF,
    }

    data class TagEntity(
        val title: String?,
        val image: String?,
        val foregroundColor: String?,
    )
}
