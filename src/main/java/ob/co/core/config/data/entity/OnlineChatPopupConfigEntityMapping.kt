/*
 * Copies only the enabled flag of the chat popup config into OnlineChatPopup.
 */
@file:JvmName("OnlineChatPopupConfigEntityKt")

package ob.co.core.config.data.entity

import unnamed.OnlineChatPopup

internal fun OnlineChatPopupConfigEntity.map() =
    OnlineChatPopup(
        isEnabled = isEnabled,
    )
