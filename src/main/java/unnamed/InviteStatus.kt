/*
 * Invite states whose lowercase keys go into compatibility event metadata.
 */
package unnamed

enum class InviteStatus(val key: String) {
    Accepted("accepted"),
    Sent("sent")
}
