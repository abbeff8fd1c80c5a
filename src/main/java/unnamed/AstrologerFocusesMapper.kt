/*
 * Unwraps a response by casting the input to BaseResponse, casting its data to the filter
 * collections entity and returning its focuses. Any other input makes a cast throw.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.AstrologerFilterCollectionsEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object AstrologerFocusesMapper : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        return ((it as BaseResponse<*>).data
            as AstrologerFilterCollectionsEntity).focuses
    }
}
