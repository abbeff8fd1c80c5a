/*
 * On error, saves the user mapped from the item's icon. The throwable itself is ignored.
 */
package unnamed

import genesis.nebula.data.entity.user.map

class UserSaveAction(
    val owner: UserRepositoryImpl,
    val dto: LabeledItem
) : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        owner.saveUser(
            dto.icon.map()
        )
    }
}
