/*
 * Reads a generic response's payload as an astrologer chat entity, for use as a one-argument
 * mapping function.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.chat.AstrologerChatEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse
import kotlin.jvm.internal.Lambda

private object ChatEntityExtractor : Lambda<AstrologerChatEntity?>(1),
    Function1<BaseResponse<*>, AstrologerChatEntity?> {

    override fun invoke(it: BaseResponse<*>): AstrologerChatEntity? {
        // A null payload yields null, while a non-null payload of another type throws
        // ClassCastException.
        return it.data as AstrologerChatEntity?
    }
}
