package unnamed

import android.os.Bundle
import genesis.nebula.module.notifications.EnableNotificationsPresenterImpl

/** The enable-notifications screen's presenter, as EnableNotificationsFragment calls it. */
interface EnableNotificationsPresenter {
    fun attach(view: EnableNotificationsView, moduleArguments: Bundle?)
    fun onDestroy()
}

/** The enable-notifications screen: its Allow button. */
interface EnableNotificationsView {
    fun setAllowClick(onClick: () -> Unit)
}

/** Hands the permission prompt's answer (NotificationPermissionResultEvent) to the screen's presenter; [action] tells its users apart. */
class NotificationsEventHandler(
    private val presenter: EnableNotificationsPresenterImpl,
    val action: Int,
) : (NotificationPermissionResultEvent) -> Unit {
    override fun invoke(event: NotificationPermissionResultEvent) = presenter.onNotificationsEnabled()
}
