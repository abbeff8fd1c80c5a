/*
 * When invoked, casts the owner's view to PremiumLandingFragment and passes it to
 * BasePresenterFragment.postBack.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class LandingDismissAction(owner: PremiumPresenter) :
    Lambda<Unit>(0),
    Function0<Unit> {

    private val arg = owner

    override fun invoke() {
        val presenter = arg.view as PremiumLandingFragment
        BasePresenterFragment.postBack(presenter)
    }
}
