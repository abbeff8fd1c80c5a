package unnamed

import genesis.nebula.data.entity.astrologer.AstrologerFilterCollectionsEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

/**
 * Returns the specializations from the response data; the cast throws unless that data is a
 * non-null filter-collections entity.
 */
object SpecializationsMapper : (BaseResponse<*>) -> Any? {
    override fun invoke(response: BaseResponse<*>): Any? {
        return (response.data as AstrologerFilterCollectionsEntity).specializations
    }
}
