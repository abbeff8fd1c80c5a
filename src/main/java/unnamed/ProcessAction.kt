/*
 * No-argument function that closes the owning presenter's router.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ProcessAction(val owner: CreatePostPresenter) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        owner.router.close()
    }
}
