/*
 * When the live chat presenter has a dialog controller, shows its chat input again with both flags
 * set to true; with no controller it does nothing.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class DismissAction(private val owner: LiveChatPresenter) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val view = owner.dialogController
        if (view != null) {
            view.showChatInput(true, true)
        }
    }
}
