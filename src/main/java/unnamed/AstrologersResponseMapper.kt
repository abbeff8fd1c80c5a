/*
 * Extracts the `data` of a `BaseResponse` as an `AstrologersResponseEntity`. The cast fails if
 * `data` is null or of another type.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.AstrologersResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse
import kotlin.jvm.functions.Function1

object AstrologersResponseMapper : Function1<BaseResponse<*>, AstrologersResponseEntity> {
    override fun invoke(response: BaseResponse<*>): AstrologersResponseEntity {
        return response.data as AstrologersResponseEntity
    }
}
