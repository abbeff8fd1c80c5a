/*
 * No-argument callback that closes the upsale screen through the presenter's router.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class CloseActionLambda(
    private val presenter: UpsalePresenterImpl,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        presenter.router.close()
    }
}
