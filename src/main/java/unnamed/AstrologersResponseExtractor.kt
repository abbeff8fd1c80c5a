/*
 * Unwraps a BaseResponse by returning its data payload, usable wherever a function from response
 * to entity is expected.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.AstrologersResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object AstrologersResponseExtractor: (BaseResponse<AstrologersResponseEntity>) -> AstrologersResponseEntity?  {
  override fun invoke(response: BaseResponse<AstrologersResponseEntity>): AstrologersResponseEntity? {
    return response.data
  }
}
