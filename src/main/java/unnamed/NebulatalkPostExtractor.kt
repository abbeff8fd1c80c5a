/*
 * Unwraps the post entity from its response envelope by returning the data field as is.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.NebulatalkPostEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object NebulatalkPostExtractor : (BaseResponse<NebulatalkPostEntity>) -> NebulatalkPostEntity {

    override fun invoke(from: BaseResponse<NebulatalkPostEntity>) = from.data
}
