/*
 * Screen that asks for notification permission and hands each outcome to its presenter.
 * newInstance stores the optional context and the flow in the arguments, and onViewCreated passes
 * them with the fragment to presenter.bindView. Both launchers report back through
 * onPermissionResult. Back presses are swallowed.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf

class NotificationPermissionFragment :
    BindingFragment<NotificationPermissionBinding>(NotificationPermissionBinding::inflate),
    ActivityLaunchers {

    /**
     * Must be assigned before onViewCreated, because the view callbacks use it without a check.
     */
    lateinit var presenter: NotificationPermissionContract<ActivityLaunchers>

    private val backPressedCallback = BackPressedCallback()

    /**
     * Registered in a property initializer so registration happens before the fragment is created.
     * The second argument is true when the system says no rationale should be shown.
     */
    override val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            presenter.onPermissionResult(isGranted, !shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS"))
        }

    override val intentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The launched activity returns no grant result, so the current notification setting
            // is read instead.
            val isGranted = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
            presenter.onPermissionResult(isGranted, false)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-op callback is tied to this fragment's lifecycle, so it consumes back presses
        // only while that lifecycle is active.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    override fun onDestroyView() {
        // Unbinds before the view is torn down, because the presenter reaches the binding through
        // setProgressVisible.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun setProgressVisible(visible: Boolean) {
        binding.overlayLoader.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = Unit
    }

    companion object {
        private const val ARG_NONCE = "ask_notification_context"
        private const val ARG_FLOW_CONTEXT = "ask_notification_flow_context"

        fun newInstance(context: NotificationContext?, flow: NotificationFlow) =
            NotificationPermissionFragment().apply {
                arguments = bundleOf(
                    ARG_NONCE to context,
                    ARG_FLOW_CONTEXT to flow,
                )
            }
    }

    enum class NotificationContext {
        AstrologerProfile, Chat, Reminder, Settings, Compatibility, GetGiftPush, Web2App
    }

    enum class NotificationFlow {
        Agree, Decline
    }
}
