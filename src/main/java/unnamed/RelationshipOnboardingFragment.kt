/*
 * Hosts the relationship onboarding flow: it forwards lifecycle, skip and back events to its
 * presenter and updates the toolbar title and background when asked. The presenter binds after the
 * view is created and unbinds before the view is destroyed, and onStart and onStop are forwarded
 * in matching order.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.bumptech.glide.Glide

class RelationshipOnboardingFragment : OnboardingFragment(), OfferView {
    lateinit var presenter: ScreenPresenterView<OfferView>

    override fun showOffer(navigation: OnboardingField) {
        // The title is set only while context is non-null, that is while the fragment is attached.
        context?.let { binding.onboardingToolbar.title.text = navigation.getTitle(it) }
    }

    override fun hideOffer() {
        Glide.with(this)
            .load(BackgroundTagHolder.backgroundKey)
            .into(binding.backgroundImage)
    }

    override fun showLoading() {
        // This wires the skip button's clicks to presenter.onSkip.
        binding.onboardingToolbar.skipButton.setOnClickListener { presenter.onSkip() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering with this fragment as lifecycle owner makes back presses reach the presenter
        // only while the fragment is started, and removes the callback when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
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

    /**
     * This is initialized at construction, so it already exists when onCreate registers it.
     */
    private val backPressCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.onBackPressed()
            }
        }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
