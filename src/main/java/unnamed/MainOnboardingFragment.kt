/*
 * Onboarding host fragment that routes both the toolbar back button and the system back press to
 * presenter.onDestroy(). It forwards start, stop and view lifecycle events to the presenter in a
 * fixed order. The presenter receives the arguments bundle built by newInstance. Through the view
 * interface it sets the toolbar title, the back button visibility and the background image.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide
import genesis.nebula.model.remotedata.CompatibilityInvitedPartner
import genesis.nebula.model.remotedata.OnboardingType

class MainOnboardingFragment : OnboardingFragment(), MainOnboardingView {

    override fun setupToolbar() {
        // This does the same as the system back callback below, so both back paths end the flow
        // through the presenter.
        binding.onboardingToolbar.backButton.setOnClickListener { presenter.onDestroy() }
    }

    lateinit var presenter: OnboardingHostPresenterContract<MainOnboardingView>

    /** Back button callback */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onDestroy()
        }
    }

    /** Override on create */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering with this fragment as lifecycle owner keeps the callback active only while
        // the fragment is at least started, and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    /** Override on view created */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindView runs after super.onViewCreated, so the inherited binding is ready when the
        // presenter starts calling view methods.
        presenter.bindView(this, arguments)
    }

    /** Override on start */
    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    /** Override on stop */
    override fun onStop() {
        // The presenter is stopped and unbound before the super calls, so it stops using the view
        // while the view still exists.
        presenter.onStop()
        super.onStop()
    }

    /** Override on destroy view */
    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    /** Show subtitle */
    override fun showPage(onboardingField: OnboardingField) {
        // When the fragment is detached, context is null and the title is left unchanged.
        context?.let { binding.onboardingToolbar.title.text = onboardingField.getTitle(it) }
    }

    override fun setBackButtonVisibility(visibility: Int) {
        binding.onboardingToolbar.backButton.visibility = visibility
    }

    override fun setupPageList() {
        Glide.with(this)
            .load(BackgroundTagHolder.backgroundKey)
            .into(binding.backgroundImage)
    }

    /** The pages have their own buttons; the host shows the progress that each one advances. */
    override fun setupNextButton() = showProgress()

    companion object Factory {
        const val DEFAULT_FLAG = 0
        // Passing a null partner still adds its key with a null value; the presenter reads these
        // keys through the arguments passed in bindView.
        fun newInstance(type: OnboardingType, withBackBtn: Boolean = false, compatibilityInvitedPartner: CompatibilityInvitedPartner? = null) =
            MainOnboardingFragment().apply {
                arguments = bundleOf(
                    "onboardingTypeKey" to type,
                    "withBackBtnKey" to withBackBtn,
                    "invited_compatibility_partner" to compatibilityInvitedPartner
                )
            }
    }
}
