/*
 * Ignores the response passed in and returns whatever fetchUserFromRemote yields for the owning
 * repository.
 */
package unnamed

import genesis.nebula.data.source.remote.api.response.BaseResponse

internal class HoroscopeResponseMapper(
    private val owner: UserRepositoryImpl,
) : Function1<BaseResponse<*>, Any?> {

    override fun invoke(data: BaseResponse<*>): Any? {
        return UserRepositoryImpl.fetchUserFromRemote(owner)
    }
}
