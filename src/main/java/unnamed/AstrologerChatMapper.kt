/*
 * Converts an astrologer chat entity to a PartnerItem using the astrologer list read from the
 * owner repository's cache on every call.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.chat.AstrologerChatEntity
import genesis.nebula.data.entity.astrologer.chat.map
import kotlin.jvm.functions.Function1

class AstrologerChatMapper(
    private val owner: AstrologerChatRepositoryImpl
) : Function1<AstrologerChatEntity, PartnerItem> {

    override fun invoke(entity: AstrologerChatEntity): PartnerItem = entity.map(owner.astrologerCache.astrologers)

}
