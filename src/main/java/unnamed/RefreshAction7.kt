/*
 * Function object that ignores its argument and calls UserInteractor.refresh with its owner.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class RefreshAction7(private val owner: UserInteractor) : Lambda<Any?>(1), Function1<Unit, Any?> {
    override fun invoke(it: Unit): Any? {
        return UserInteractor.refresh(owner)
    }
}
