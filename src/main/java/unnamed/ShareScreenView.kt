package unnamed

import android.content.Intent

interface ShareScreenView : BaseScreenView {

    fun showLoading()

    fun showModel(model: NotificationDialogData)

    /**
     * A null launcher is accepted.
     */
    fun launchIntent(intent: ResultLauncher<Intent>?)
}
