/*
 * No-argument callback that hides the presenter's dialog controller with both flags true, and does
 * nothing if it is null.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class ClearFocusAction(private val presenter: LiveChatPresenter) :
    Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        val dialogController = presenter.dialogController
        dialogController?.hide(true, true)
    }
}
