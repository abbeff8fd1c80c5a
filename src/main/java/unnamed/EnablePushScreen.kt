package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import genesis.nebula.module.notifications.NotificationContext
import java.io.Serializable

/**
 * The screen that asks the user to turn push notifications on, opened with its model in the
 * arguments (under "enable_push_screen_model", the key EnablePushPresenter reads). Written from
 * FragmentRouter5's call: the screen's view and its presenter (EnablePushPresenter, settings' list)
 * are not joined to it yet.
 */
class EnablePushScreen : Fragment() {

    /** Where the screen was opened from, and whether the subscription is reloaded on leaving it. */
    class EnablePushScreenModel(
        val notificationContext: NotificationContext?,
        val reloadSubscription: Boolean = false,
    ) : Serializable

    companion object {
        fun newInstance(args: EnablePushScreenModel): EnablePushScreen =
            EnablePushScreen().apply { arguments = bundleOf("enable_push_screen_model" to args) }
    }
}
