/*
 * Callback that, when invoked, navigates back through the owner presenter's router.
 */
package unnamed

import kotlin.jvm.functions.Function0

class ClearAction2(private val owner: MenuPresenter) : Function0<Unit> {

    override fun invoke() {
        owner.router.back()
    }
}
