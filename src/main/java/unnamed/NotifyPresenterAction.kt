/*
 * On a Unit or null signal, shows the stored message as a subtitle through the owner's api, if the
 * api is present.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class NotifyPresenterAction(
    private val owner: NebulaTalkStore,
    private val message: String
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        p1 as Unit?
        owner.api?.showSubtitle(message)
    }
}
