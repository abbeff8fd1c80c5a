package unnamed

import android.os.Build
import android.os.Bundle
import android.view.View

/**
 * The onboarding's page of two texts (see the router, which opens it for a TwoTextStep under
 * "onboarding_page"): both texts, and the next button that posts the page.
 */
class TwoTextFragment : BindingFragment<OnboardingTextBinding>(OnboardingTextBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val page = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("onboarding_page", OnboardingStep.TwoTextStep::class.java)
            } else {
                it.getSerializable("onboarding_page") as? OnboardingStep.TwoTextStep
            }
        } ?: return
        binding.primaryText.text = page.primaryText
        binding.secondaryText.text = page.secondaryText
        binding.nextButton.setOnClickListener { StickyEventBus.postEvent(OnboardingPageCompletedEvent(page)) }
    }
}
