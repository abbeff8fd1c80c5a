/*
 * Copies every field of a Web2AppFlowSetEvent into the Vertica entity by name, one to one, with no
 * conversion; nulls are kept, so omissions happen when the entity builds its data map.
 */
@file:JvmName("VerticaWeb2AppFlowSetEventEntityKt")

package ob.co.data.entity.analytic.vertica

import unnamed.Web2AppFlowSetEvent

fun Web2AppFlowSetEvent.toEntity(): VerticaWeb2AppFlowSetEventEntity =
    VerticaWeb2AppFlowSetEventEntity(
        source = this.source,
        webFunnel = this.webFunnel,
        loginMethod = this.loginMethod,
        isTokenExist = this.isTokenExist,
        isAutoRefillOn = this.isAutoRefillOn,
        totalChatIncomingCreditsOnWeb = this.totalChatIncomingCreditsOnWeb,
        chatsOnWebCount = this.chatsOnWebCount,
        realChatsOnWebCount = this.realChatsOnWebCount,
        engagementSegment = this.engagementSegment,
    )
