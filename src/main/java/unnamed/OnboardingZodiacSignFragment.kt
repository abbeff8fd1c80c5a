/*
 * Onboarding screen for the zodiac sign step. It binds its presenter with the fragment arguments
 * when the view is created and unbinds it when the view is destroyed. Its callbacks set the
 * question text and pass a choice list state to the items view.
 */
package unnamed

import android.os.Bundle
import android.view.View
import genesis.nebula.R

class OnboardingZodiacSignFragment :
    BindingFragment<FragmentOnboardingZodiacSignBinding>(FragmentOnboardingZodiacSignBinding::inflate),
    OnboardingZodiacSignView {

    companion object {
        const val DEFAULT = 0
    }

    lateinit var presenter: OnboardingZodiacSignContract<OnboardingZodiacSignView>

    override fun notifyUpdated() {
        viewBinding.state.text = getString(R.string.onboarding_question2)
    }

    override fun setCallbacks(callbacks: ChoiceListState) {
        viewBinding.items.setModel(callbacks)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passes the fragment's arguments as they are, which may be null.
        presenter.bindView(this, arguments)
    }
}
