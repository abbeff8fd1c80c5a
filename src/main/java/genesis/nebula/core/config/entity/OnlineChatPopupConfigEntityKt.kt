/*
 * Maps the popup config to the domain OnlineChatPopup by copying its single isEnabled flag.
 */
@file:JvmName("OnlineChatPopupConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.OnlineChatPopup

fun OnlineChatPopupConfigEntity.map(): OnlineChatPopup {
    return OnlineChatPopup(
        isEnabled = isEnabled,
    )
}
