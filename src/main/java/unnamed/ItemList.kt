/*
 * Wraps a list of TypedSetting entries in one holder.
 */
package unnamed

class ItemList(
    val items: List<TypedSetting>,
)
