/*
 * Unwraps a response's data as a live chat session entity. The cast throws when data is null or of
 * another type.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.chat.live.AstrologerLiveChatSessionEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse
import kotlin.jvm.internal.Lambda

object LiveChatSessionMapper2 : Lambda<AstrologerLiveChatSessionEntity>(1),
    Function1<BaseResponse<*>, AstrologerLiveChatSessionEntity> {
    override fun invoke(response: BaseResponse<*>): AstrologerLiveChatSessionEntity {
        return response.getData() as AstrologerLiveChatSessionEntity
    }
}
