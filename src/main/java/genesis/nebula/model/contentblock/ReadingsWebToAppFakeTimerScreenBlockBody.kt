/*
 * Data for a block with a title, a section title and a list of items. Each item may link an Expert
 * with its own button title and image.
 */
package genesis.nebula.model.contentblock

class ReadingsWebToAppFakeTimerScreenBlockBody(
    val blockId: String,
    val title: String?,
    val sectionTitle: String?,
    val items: List<Item>
) : ContentBlockBody {

    class Expert(
        val title: String?,
        val buttonTitle: String?,
        val expertImageUrl: String?,
    )

    class Item(
        val title: String?,
        val subtitle: String?,
        val imageUrl: String?,
        val expert: Expert?
    )
}
