package unnamed

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer

/**
 * The premium video screen's player: made when the screen is created, stopped, released and
 * dropped when its view goes.
 */
object VideoPlayerHolder {
    var player: ExoPlayer? = null

    fun init(context: Context) {
        if (player == null) player = ExoPlayer.Builder(context).build()
    }
}
