package unnamed

import kotlin.Unit
import kotlin.jvm.functions.Function0

class NavigateBackAction(private val presenter: SpecialOfferPresenter) : Function0<Unit> {
    override fun invoke() {
        // Sends the presenter's router one step back.
        presenter.router.back()
    }
}
