/*
 * Casts each item to Astrologer and returns a copy; other types throw.
 */
package unnamed

object ItemKeySelector : (Any) -> Any {
    override operator fun invoke(item: Any): Any {
        item as Astrologer
        return item.copy()
    }
}
