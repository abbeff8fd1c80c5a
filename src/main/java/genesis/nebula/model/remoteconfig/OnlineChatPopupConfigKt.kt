/*
 * Converts a chat popup config into its display model, setting isVisible to true on every call.
 */
@file:JvmName("OnlineChatPopupConfigKt")

package genesis.nebula.model.remoteconfig

import unnamed.OnlineChatPopupModel

fun OnlineChatPopupConfig.map() = OnlineChatPopupModel(
    text = text,
    boldText = boldText,
    isVisible = true,
)
