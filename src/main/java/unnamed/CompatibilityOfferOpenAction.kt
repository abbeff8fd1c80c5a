/*
 * Hides the router's progress indicator, then navigates to the destination built for the
 * compatibility source.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class CompatibilityOfferOpenAction(val viewModel: ZodiacPartnerPresenter) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        viewModel.router.hideProgress()
        viewModel.router.showItems(ScreenDestination(ScreenSource.CompatibilitySource))
    }
}
