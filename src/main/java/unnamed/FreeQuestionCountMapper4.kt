/*
 * Function object that unwraps a BaseResponse to its data. It returns null when the response has
 * no data, and INSTANCE is exposed as a static field.
 */
package unnamed

import genesis.nebula.data.entity.premium.FreeQuestionCountEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

class FreeQuestionCountMapper4 : (BaseResponse<FreeQuestionCountEntity>) -> FreeQuestionCountEntity? {

    companion object {
        @JvmField
        val INSTANCE = FreeQuestionCountMapper4()
    }

    override fun invoke(it: BaseResponse<FreeQuestionCountEntity>): FreeQuestionCountEntity? {
        return it.data
    }
}
