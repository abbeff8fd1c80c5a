/*
 * When invoked, saves the mapped user, clears the stored preference value, then deletes the
 * profile row of the cached user, skipping deletion when no cached id exists.
 */
package unnamed

import genesis.nebula.data.entity.user.map

class ClearUserProfileAction(
    val viewModel: UserRepositoryImpl,
    val userBinding: UserLocaleKey
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        viewModel.cacheAndSaveUser(
            user = userBinding.user
                .map()
        )
        viewModel.preferences.set(value = null)
        viewModel.cache.get()?.id?.let { id ->
            viewModel.profileDatabase.dao.deleteById(id)
        }
    }
}
