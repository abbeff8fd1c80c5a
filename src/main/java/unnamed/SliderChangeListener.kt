/*
 * Forwards each slider value to the fragment's presenter, which is looked up again on every call.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class SliderChangeListener(val presenter: OfferOnboardingFragment) : Lambda<Unit>(1), (Int) -> Unit {

    override fun invoke(it: Int) {
        presenter.getPresenter().onSliderChanged(it)
    }

}
