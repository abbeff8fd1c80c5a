/*
 * Function object that hides a replies input by running an optional callback and then removing the
 * input container from the layout.
 */
package unnamed

import android.view.View
import genesis.nebula.module.nebulatalk.feed.post.view.RepliesInputView

class RepliesInputHideAction(
    private val onHide: (() -> Unit)?,
    private val repliesInput: RepliesInputView
) : () -> Unit {

    override fun invoke() {
        // The callback runs first, while the container is still visible, and is skipped when null.
        onHide?.invoke()
        // GONE, unlike INVISIBLE, also releases the space the container took in the layout.
        repliesInput.inputContainer.visibility = View.GONE
    }
}
