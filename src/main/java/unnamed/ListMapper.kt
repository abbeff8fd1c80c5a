/*
 * Function value mapping each AstrologerListItem through BundleUtils.mapItem, keeping list order.
 */
package unnamed

val ListMapper = { list: List<AstrologerListItem> -> list.map { BundleUtils.mapItem(it) } }
