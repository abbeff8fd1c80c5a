/*
 * PlayerNotificationManager calls these methods whenever it builds the notification; each reads
 * the player's current media metadata, and no large icon is ever supplied.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.media3.common.Player
import androidx.media3.ui.PlayerNotificationManager

/**
 * The playback notification's texts: the current item's title and subtitle; a tap returns to the app.
 */
class AudioDescriptionAdapter(private val context: Context) : PlayerNotificationManager.MediaDescriptionAdapter {

    /**
     * The interface wants a non-null title, so a missing one becomes empty.
     */
    override fun getCurrentContentTitle(player: Player): CharSequence = player.mediaMetadata.title ?: ""

    override fun getCurrentContentText(player: Player): CharSequence? = player.mediaMetadata.subtitle

    /**
     * Null, meaning a tap does nothing, when the package has no launch intent.
     */
    override fun createCurrentContentIntent(player: Player): PendingIntent? =
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            // Request code 0 with FLAG_UPDATE_CURRENT keeps one PendingIntent and refreshes it;
            // FLAG_IMMUTABLE is required from Android 12.
            PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }

    override fun getCurrentLargeIcon(player: Player, callback: PlayerNotificationManager.BitmapCallback): Bitmap? = null
}
