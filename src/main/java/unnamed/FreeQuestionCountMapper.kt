/*
 * Unwraps the free question count by returning the response's data field, so the result can be
 * null.
 */
package unnamed

import genesis.nebula.data.entity.premium.FreeQuestionCountEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

import kotlin.jvm.functions.Function1

object FreeQuestionCountMapper : Function1<BaseResponse<FreeQuestionCountEntity>, FreeQuestionCountEntity?> {
    override fun invoke(it: BaseResponse<FreeQuestionCountEntity>): FreeQuestionCountEntity? = it.data
}
