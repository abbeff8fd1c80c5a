/*
 * One-argument callback that hands a list of possibly null user entries to the owner's view; it
 * does nothing while that view is null.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ListResultHandler3(val owner: NebulatalkDirectRepository) : Lambda<Unit>(1), Function1<List<UserDataDTO?>, Unit> {
    override fun invoke(value: List<UserDataDTO?>) {
        owner.view?.setItems(value)


    }
}
