/*
 * Exposes the given ArrayList as a read-only List without copying it.
 */
package unnamed

class TagList(tags: ArrayList<String>) {
    val tags: List<String> = tags
}
