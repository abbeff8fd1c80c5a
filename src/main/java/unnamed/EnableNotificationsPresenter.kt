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

/** Notifications were turned on; the enable-notifications screen closes. */
class NotificationsEnabledEvent

/** Hands the bus's NotificationsEnabledEvent to the screen's presenter; [action] tells its users apart. */
class NotificationsEventHandler(
    private val presenter: EnableNotificationsPresenterImpl,
    val action: Int,
) : (NotificationsEnabledEvent) -> Unit {
    override fun invoke(event: NotificationsEnabledEvent) = presenter.onNotificationsEnabled()
}
