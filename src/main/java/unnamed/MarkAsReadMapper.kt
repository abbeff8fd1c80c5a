/*
 * Extracts a response's data field as the mark-as-read chat response entity.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.chat.MarkAsReadAstrologerChatResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse
import kotlin.jvm.internal.Lambda

private object MarkAsReadMapper : Lambda<MarkAsReadAstrologerChatResponseEntity>(1),
    (BaseResponse<*>) -> MarkAsReadAstrologerChatResponseEntity {
    override fun invoke(p0: BaseResponse<*>): MarkAsReadAstrologerChatResponseEntity {
        // The cast is checked only at runtime: data of another type, or null data, throws
        // ClassCastException or NullPointerException instead of returning.
        return p0.data as MarkAsReadAstrologerChatResponseEntity
    }
}
