/*
 * Returns the astrologer list from a response's data; data of any type other than
 * AstrologersResponseEntity makes the cast throw.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.AstrologersResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object AstrologersExtractor : Function1<BaseResponse<*>, List<Astrologer>> {
    override fun invoke(result: BaseResponse<*>): List<Astrologer> {
        return (result.data as AstrologersResponseEntity).astrologers
    }
}
