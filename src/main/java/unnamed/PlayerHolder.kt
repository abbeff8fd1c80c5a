package unnamed

import androidx.media3.common.Player

/** The one player the astrologers' video and stories screens share; each screen releases it when its view goes. */
object PlayerHolder {
    var player: Player? = null
}
