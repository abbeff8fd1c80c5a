/*
 * Casts each event to OnboardingType and stores it on the presenter; null or other types throw.
 */
package unnamed

import genesis.nebula.model.remotedata.OnboardingType

class OnboardingTypeUpdater(
    val presenter: StartScreenPresenter
) : Function1<Any?, Unit> {
    override fun invoke(egg: Any?) {
        val onboardingType = egg as OnboardingType
        presenter.onboardingType = onboardingType
    }
}
