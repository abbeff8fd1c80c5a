/*
 * Banner items for catalog or chat lists, with an autoscroll interval and an optional segmentation
 * group.
 */
package unnamed

data class AstrologersBannersFAQList(
    val items: List<Banner>,
    val autoscrollSeconds: Int,
    val segmentationGroup: String?
) : CatalogItem, ChatComponent
