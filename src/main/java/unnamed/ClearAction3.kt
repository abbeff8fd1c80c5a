/*
 * A no-argument callback that calls clear on the presenter its owner returns.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ClearAction3(private val owner: ClearOwner) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        owner.presenter().clear()
    }
}
