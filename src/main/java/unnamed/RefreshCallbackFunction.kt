/*
 * Int callback that ignores its argument and asks the presenter to load astrologer details.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class RefreshCallbackFunction(
    private val presenter: AstrologerProfilePresenter
) : Lambda<Unit>(1), Function1<Int, Unit> {

    override fun invoke(number: Int) {
        presenter.loadAstrologerDetails()
    }
}
