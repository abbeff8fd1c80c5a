/*
 * Pairs a sender label with a pinned flag, false by default.
 */
package io.intercom.android.sdk.m5.conversation.states

data class SenderMetadata(
    val label: String,
    val pinned: Boolean = false,
)
