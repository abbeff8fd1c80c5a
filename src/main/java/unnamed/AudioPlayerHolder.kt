package unnamed

import androidx.media3.common.Player

/**
 * The reading's player, handed to BackgroundAudioService, which plays it in the foreground.
 */
object AudioPlayerHolder {
    var player: Player? = null
}
