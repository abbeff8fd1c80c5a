/*
 * Notification permission screen. It attaches a presenter with its arguments, handles back presses
 * through a lifecycle-bound callback, and can hide or show its content block. Two result launchers
 * are registered when the fragment is constructed, each sending its result to a
 * PermissionResultHandler with a different index. Flow names the agree and decline paths.
 */
package genesis.nebula.module.notifications.permision

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import kotlinx.parcelize.Parcelize
import unnamed.BackPressCallback
import unnamed.ViewBindingScreenFragment
import unnamed.NotificationPermissionLayout
import unnamed.NotificationPermissionPresenter
import unnamed.NotificationPermissionView
import unnamed.PermissionResultHandler
import unnamed.ViewBinding2
import unnamed.q9

class NotificationPermissionFragment :
    ViewBindingScreenFragment(NotificationPermissionLayout.layoutId),
    NotificationPermissionView {

    @Parcelize
    enum class Flow : Parcelable {
        Agree,
        Decline,
        ;
    }

    lateinit var presenter: NotificationPermissionPresenter
    private val backPressCallback = BackPressCallback(true, 3)

    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed. AndroidX requires this to happen before the fragment is created.
     */
    private val agreeLauncher =
        registerForActivityResult(q9(2), PermissionResultHandler(this, 0))

    private val declineLauncher =
        registerForActivityResult(q9(3), PermissionResultHandler(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.attach(view = this, moduleArguments = arguments)
    }

    /**
     * binding!! throws if the view has not been created or has already been destroyed.
     */
    fun setContentVisible(isVisible: Boolean) {
        (binding!! as ViewBinding2).content.root.isVisible = isVisible
    }
}
