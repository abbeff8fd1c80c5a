/*
 * A no-argument callback that closes the router of the astrologer chat presenter.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class AstrologerChatCloseAction(private val owner: AstrologerChatPresenter) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        owner.router.close()
    }
}
