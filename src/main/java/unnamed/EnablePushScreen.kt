package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import genesis.nebula.R
import unnamed.NotificationPermissionFragment.NotificationContext
import java.io.Serializable

/**
 * The screen that asks the user to turn push notifications on, opened with its model in the
 * arguments (under "enable_push_screen_model", the key EnablePushPresenter reads): a picture, a
 * title and a text for where it was opened from, Allow (the Agree prompt) and Later (Decline).
 */
class EnablePushScreen :
    BindingFragment<EnablePushScreenBinding>(EnablePushScreenBinding::inflate),
    OnboardingCallbacks {

    lateinit var presenter: EnablePushPresenterContract<OnboardingCallbacks>

    /** Back answers as Later does. */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = presenter.showContent()
    }

    /** Where the screen was opened from, and whether the subscription is reloaded on leaving it. */
    class EnablePushScreenModel(
        val notificationContext: NotificationContext,
        val reloadSubscription: Boolean = false,
        val showLoading: Boolean = false,
    ) : Serializable {

        /** The context the screen's analytics name. */
        val source get() = notificationContext

        /** The context the Agree/Decline prompt opens with. */
        val promptKey get() = notificationContext

        /** Leaving the screen reloads the subscription (the router's onRetry). */
        val isRetryable get() = reloadSubscription

        fun isWeb2AppWelcome() = notificationContext == NotificationContext.Web2App

        /** The screen's picture, the app's notifications image. */
        fun getUrl(context: Context): String =
            Uri.parse("android.resource://${context.packageName}/${R.drawable.img_onboarding_notifications}").toString()

        fun getTopic(context: Context): String = context.getString(R.string.onboarding_pushNotifications_title)

        fun getAstrologerName(context: Context): String = context.getString(R.string.onboarding_notifications_subtitle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun openUrl(url: String) {
        binding.image.setImageURI(Uri.parse(url))
    }

    override fun onSelectTopic(uuid: String) {
        binding.title.text = uuid
    }

    override fun onSelectAstrologer(uuid: String) {
        binding.description.text = uuid
    }

    /** Allow: the Agree prompt. */
    override fun dismiss() {
        binding.allowButton.setOnClickListener { presenter.hideContent() }
    }

    /** Later: the Decline prompt. */
    override fun onBack() {
        binding.laterButton.setOnClickListener { presenter.showContent() }
    }

    override fun onRetry() {
        backPressedCallback.isEnabled = true
    }

    companion object {
        fun newInstance(args: EnablePushScreenModel): EnablePushScreen =
            EnablePushScreen().apply { arguments = bundleOf("enable_push_screen_model" to args) }
    }
}
