/*
 * Carries a list of room id strings for a request.
 */
package unnamed

class RoomIdsRequest(
    val items: List<String>
)
