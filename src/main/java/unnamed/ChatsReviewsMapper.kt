/*
 * Unwraps a BaseResponse and returns its data cast to ChatsReviewsResponseEntity. Null data passes
 * through, and any other input type throws ClassCastException.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.chat.review.getreviews.ChatsReviewsResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object ChatsReviewsMapper : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        val response = it as BaseResponse<*>
        return response.data as ChatsReviewsResponseEntity?
    }
}
