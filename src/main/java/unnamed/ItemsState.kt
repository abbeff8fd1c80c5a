/*
 * Exposes a fixed list of section groups through the ItemsHolder interface.
 */
package unnamed

class ItemsState(
    val items: List<SectionGroup>
) : ItemsHolder
