/*
 * Immutable chat snapshot. It accepts the suggestions as an `ArrayList` but exposes them only as a
 * `List`.
 */
package unnamed

class ChatState(
    val header: NamedEntity2?,
    val messages: List<UserContext>,
    suggestions: ArrayList<MemberEntry>?
) {
    val suggestions: List<MemberEntry>? = suggestions
}
