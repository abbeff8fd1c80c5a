package unnamed

import androidx.viewbinding.ViewBinding
import genesis.nebula.module.onboarding.newone.astrologer.view.model.OnboardingAstrologerView

/** The binding of item_multi_view_astrologer: its root is the astrologer row itself. */
class OnboardingAstrologerBinding(
    private val rootView: OnboardingAstrologerView,
    val view: OnboardingAstrologerView,
) : ViewBinding {

    override fun getRoot(): OnboardingAstrologerView = rootView
}
