/*
 * Error callback that ignores the Throwable and saves result.user, after mapping it, through
 * UserRepositoryImpl.saveUser with presenter.
 */
package unnamed

import genesis.nebula.data.entity.user.map

class UserLoadedHandler(
	val presenter: UserRepositoryImpl,
	val result: UserLocaleKey
) : Function1<Throwable, Unit> {

	override operator fun invoke(error: Throwable) {
		result.user.map().also {
			UserRepositoryImpl.saveUser(presenter, it)
		}
	}
}
