/*
 * Two pin states; @Keep stops code shrinking from removing or renaming them.
 */
package genesis.nebula.feature.chatroom.presentation.pin

import androidx.annotation.Keep

@Keep
enum class PinChatType {
    LIMIT,
    UNPIN
}
