/*
 * Read-only record of an entry id, a friend id and optional fields.
 */
package unnamed

class FriendEntry(
    val id: String,
    val friendId: String,
    val status: PartnerMode?,
    val message: String?,
    val avatar: Zodiac?,
    val info: Gender2?,
    val isFavorite: Boolean?,
    val settings: RequestStatus?
)
