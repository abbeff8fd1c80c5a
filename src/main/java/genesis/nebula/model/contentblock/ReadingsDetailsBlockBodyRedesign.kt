/*
 * Models the redesigned reading details block, whose nested types carry list content; every Tag
 * field is nullable, while Section requires its day count and items.
 */
package genesis.nebula.model.contentblock

class ReadingsDetailsBlockBodyRedesign(
    val blockId: String?,
    val image: String?,
    val title: String?,
    val titlesByFunnel: List<TitleByFunnel>?,
    val tags: List<Tag>?,
    val description: String?,
    val sections: List<Section>?
) : ContentBlockBody {

    class TitleByFunnel(
        val funnelName: String,
        val title: String
    )

    class Tag(
        val title: String?,
        val image: String?,
        val foregroundColor: String?
    )

    /**
     * The unlock day count is a whole Int here, unlike the Float in ReadingsDayBlockBody.
     */
    class Section(
        val title: String?,
        val shouldUnlockAfterDays: Int,
        val items: List<String>
    )
}
