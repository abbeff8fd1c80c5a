/*
 * Shows the owner view only when hasPositiveItem matches something in the received list.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class SkuDetailsCallback(val owner: ProfileActionsView) :
    Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        val list = o as List<*>
        val hasPositive = hasPositiveItem(list)
        owner.setVisible(hasPositive)
    }
}
