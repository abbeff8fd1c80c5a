/*
 * Immutable message description: optional text, whether it can be dismissed, and optional action,
 * dismiss and extra callbacks, each defaulting to null or false.
 */
package unnamed

import android.graphics.drawable.Drawable

class MessageState(
    val text: String? = null,
    val dismissible: Boolean = false,
    val action: Action? = null,
    val dismissListener: DismissListener? = null,
    val icon: ActionListener? = null
) {
    class Action(
        val icon: Drawable,
        val onClick: () -> Unit
    )

    class DismissListener(val onDismiss: () -> Unit)
    class ActionListener(val onAction: () -> Unit)
}
