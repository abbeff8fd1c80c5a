/*
 * Wraps the map() extension of the chat-reviews response entity as a singleton function object
 * that returns its result untyped.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.chat.review.getreviews.ChatsReviewsResponseEntity
import genesis.nebula.data.entity.astrologer.chat.review.getreviews.map

object ChatReviewsMapper : (ChatsReviewsResponseEntity) -> Any? {
    override fun invoke(entity: ChatsReviewsResponseEntity): Any? {
        return entity.map()
    }
}
