package genesis.nebula.module.notifications

import android.os.Bundle
import androidx.core.os.BundleCompat
import unnamed.EnableNotificationsPresenter
import unnamed.EnableNotificationsView
import unnamed.MainNavigatorContract
import unnamed.NotificationPermissionFragment

/**
 * The enable-notifications screen: Allow opens the permission prompt for the context the screen
 * was opened from (arguments "model"); notifications turned on close it.
 */
class EnableNotificationsPresenterImpl : EnableNotificationsPresenter {

    lateinit var router: MainNavigatorContract

    private var model: EnableNotificationsFragment.Model? = null

    override fun attach(view: EnableNotificationsView, moduleArguments: Bundle?) {
        model = moduleArguments?.let { BundleCompat.getParcelable(it, "model", EnableNotificationsFragment.Model::class.java) }
        view.setAllowClick {
            val promptKey = NotificationPermissionFragment.NotificationContext.entries.firstOrNull { it.name == model?.context?.name }
            router.showPrompt(promptKey, NotificationPermissionFragment.NotificationFlow.Agree)
        }
    }

    fun onNotificationsEnabled() = router.onBack()

    override fun onDestroy() = Unit
}
