/*
 * On any error, makes the owner's dialog non-dismissible; does nothing without a dialog
 * controller.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class DismissLoadingOnError(val owner: LiveChatPresenter) : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        owner.dialogController?.setDismissible(false)
    }
}
