/*
 * Holds a dialog's primary and secondary actions, exposing the given navigate and close actions as
 * plain no-argument functions.
 */
package unnamed

class DialogActions(
    onPrimary: RouterNavigateAction,
    onSecondary: AstrologerChatCloseAction
) {
    val onPrimary: () -> Unit = onPrimary

    val onSecondary: () -> Unit = onSecondary
}
