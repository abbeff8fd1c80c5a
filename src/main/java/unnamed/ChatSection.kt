/*
 * Immutable section record with an id, a timestamp, an optional pair list and an optional
 * position; the ArrayList passed in is exposed as a read-only List.
 */
package unnamed

class ChatSection(
    id: String,
    timestamp: Int,
    data: ArrayList<IdValuePair>?,
    position: Int?
) {
    val id = id
    val timestamp = timestamp
    val data: List<IdValuePair>? = data
    val position = position
}
