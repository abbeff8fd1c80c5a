/*
 * Holds an optional session and an optional token, both null by default.
 */
package unnamed

class CommentState(
    val session: Session? = null,
    val token: String? = null,
)
