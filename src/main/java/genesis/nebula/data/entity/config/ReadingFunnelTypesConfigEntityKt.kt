/*
 * Converts the config entity into an ltc holding one ktc per type, in the same order.
 */
@file:JvmName("ReadingFunnelTypesConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.ktc
import unnamed.ltc

fun ReadingFunnelTypesConfigEntity.map(): ltc = ltc(
    this.types.map {
        // The arguments are passed by position, so their order must match ktc's parameter order.
        ktc(
            it.type,
            it.goal,
            it.questions,
            it.key,
            it.title,
            it.chatPhrase,
            it.popupChatPhrase,
        )
    }
)
