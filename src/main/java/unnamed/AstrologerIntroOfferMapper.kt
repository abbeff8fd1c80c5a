/*
 * Unwraps a BaseResponse that carries an intro offer entity and returns its data field. The result
 * is null whenever the response carries no data.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.AstrologerIntroOfferEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object AstrologerIntroOfferMapper : (BaseResponse<AstrologerIntroOfferEntity?>) -> AstrologerIntroOfferEntity? {

    override fun invoke(response: BaseResponse<AstrologerIntroOfferEntity?>): AstrologerIntroOfferEntity? = response.data
}
