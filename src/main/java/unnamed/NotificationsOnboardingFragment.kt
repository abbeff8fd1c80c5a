/*
 * Fragment for the notifications onboarding screen; the presenter makes every decision. The
 * presenter is bound in onViewCreated and unbound in onDestroyView. The presenter drives the
 * screen through the view methods: finishScreen starts the system permission request, hideKeyboard
 * sets the description text, showSettings loads the icon and showRetry reveals skip. Permission
 * and settings results go back to the presenter.
 */
package unnamed

import android.Manifest
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import genesis.nebula.R

class NotificationsOnboardingFragment : BindingFragment<FragmentEnableNotificationsOnboardingBinding>(NotificationsInflater), IntentLauncherView {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * This must be injected before onViewCreated, because bindView is called on it there.
     */
    lateinit var presenter: NotificationPermissionContract.Presenter

    /**
     * The launcher is registered in a property initializer, which runs before the fragment is
     * created, as registerForActivityResult requires. The result passes the rationale flag as well
     * as the grant flag.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            presenter.onPermissionResult(isGranted, shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS))
        }

    /**
     * Whatever the returned activity result, the presenter checks the permission state again.
     */
    override val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            presenter.checkPermission()
        }

    override fun showPermissionRationale() {
        // The button's look is not changed; its click is only rewired to request the permission
        // again.
        binding.actionButton.setOnClickListener { presenter.requestPermission() }
    }

    override fun hideKeyboard() {
        val baseTitle = getString(R.string.onboarding_notifications_description)
        val highlightText = getString(R.string.onboarding_notifications_description_percent)
        val text = SpannableString(baseTitle)
        text.setHighlightColor(highlightText)
        binding.labelText.text = text
    }

    override fun showSettings() {
        // Glide is tied to this fragment's lifecycle, and the placeholder resource shows until the
        // image loaded from the URL arrives.
        Glide.with(this)
            .load(OnboardingNotificationConstants.imageUrl)
            .placeholder(OnboardingNotificationConstants.imageResId)
            .into(binding.iconImage)
    }

    override fun showRetry() {
        binding.skipButton.isVisible = true
        // Tapping skip reports NotGranted to the presenter without asking the system.
        binding.skipButton.setOnClickListener { presenter.onPushAnswer(PermissionStatus.NotGranted) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun finishScreen() {
        // The answer comes back in the permissionLauncher callback above, not from this call.
        permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }

}
