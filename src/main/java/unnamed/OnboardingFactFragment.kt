package unnamed

import android.os.Build
import android.os.Bundle
import android.view.View

/**
 * The onboarding's fact page (see the router, which opens it for a FactStep under
 * "onboarding_page"): the page's title and its fact, and the next button that posts the page.
 */
class OnboardingFactFragment : BindingFragment<OnboardingTextBinding>(OnboardingTextBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val page = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("onboarding_page", OnboardingStep.FactStep::class.java)
            } else {
                it.getSerializable("onboarding_page") as? OnboardingStep.FactStep
            }
        } ?: return
        binding.primaryText.text = page.getTitle(requireContext())
        binding.secondaryText.text = page.fact
        binding.nextButton.setOnClickListener { StickyEventBus.postEvent(OnboardingPageCompletedEvent(page)) }
    }
}
