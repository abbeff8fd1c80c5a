/*
 * Mapper that casts a response's data to NebulatalkTopicsEntity and throws when data is null or of
 * another type.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.NebulatalkTopicsEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object TopicsResponseMapper : Function1<BaseResponse<*>, NebulatalkTopicsEntity> {
    override fun invoke(response: BaseResponse<*>): NebulatalkTopicsEntity {
        return response.data as NebulatalkTopicsEntity
    }
}
