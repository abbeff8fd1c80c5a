/*
 * A content state that is either empty or carries a CommentsToggleAction type.
 */
package unnamed

sealed class ContentState {
    object Empty : ContentState()
    class Typed(val type: CommentsToggleAction) : ContentState()
}
