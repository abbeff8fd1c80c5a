/*
 * Stores the first loaded user in the repository cache, or null when the list is empty.
 */
package unnamed

import genesis.nebula.data.entity.user.UserEntity

class UserLoadHandler(private val viewModel: UserRepositoryImpl) : Function1<List<UserEntity>, Unit> {

    override fun invoke(p1: List<UserEntity>) {
        viewModel.cache.user = p1.firstOrNull()
    }
}
