/*
 * A fragment that forwards its lifecycle to a RoomSettingsView presenter. It binds in
 * onViewCreated with the fragment arguments, forwards onStart and onStop, and unbinds in
 * onDestroyView before its view is torn down. System back presses and the toolbar back button both
 * go to presenter.onBackPressed. Through showLoading the presenter loads the background image,
 * through hideLoading it wires the back button, and through showError it sets the toolbar title.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.bumptech.glide.Glide

class OnboardingImageFragment : OnboardingFragment(), RoomSettingsView {

    lateinit var presenter: BasePresenter<RoomSettingsView>

    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackPressed()
        }
    }

    override fun showLoading() {
        // Skips the load when the fragment is detached, because Glide.with needs a context.
        val currentContext = context
        if (currentContext == null) return
        Glide.with(currentContext)
            .load(BackgroundTagHolder.backgroundKey)
            .into(binding.backgroundImage)
    }

    override fun hideLoading() {
        binding.onboardingToolbar.backButton.setOnClickListener {
            presenter.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner makes the dispatcher use this callback only
        // while the fragment is started, and drop it on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(this, arguments)
    }

    override fun showError(text: String) {
        if (context == null) return
        binding.onboardingToolbar.title.text = text
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
