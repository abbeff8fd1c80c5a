/*
 * A function object that unwraps the response, returning null whenever the response carries no
 * data.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.NicknameValidationEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object NicknameValidationMapper : (BaseResponse<NicknameValidationEntity>) -> NicknameValidationEntity? {
    override fun invoke(response: BaseResponse<NicknameValidationEntity>): NicknameValidationEntity? = response.data
}
