package genesis.nebula.module.readings.service

import android.content.Intent
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import genesis.nebula.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AudioPlayerHolder

/**
 * A reading hands its player to the holder and starts the service with the reading's title
 * (nothing in the tree starts it yet, so the test does): the service plays in the foreground and
 * puts the title and the way back into the playing item's notification texts.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundAudioServiceTest {

    private val context = RuntimeEnvironment.getApplication()
    private val player = ExoPlayer.Builder(context).build().apply {
        setMediaItem(MediaItem.fromUri("asset:///reading.mp3"))
        AudioPlayerHolder.player = this
    }

    @After
    fun tearDown() {
        AudioPlayerHolder.player = null
        player.release()
    }

    private fun start(intent: Intent?) = Robolectric.buildService(BackgroundAudioService::class.java, intent)
        .create().startCommand(0, 1).get()

    @Test
    fun aReadingsTitleBecomesThePlayingItemsTitleInTheForeground() {
        val service = start(Intent(context, BackgroundAudioService::class.java).putExtra("title", "Your week in love"))

        assertNotNull(shadowOf(service).lastForegroundNotification)
        val metadata = player.currentMediaItem!!.mediaMetadata
        assertEquals("Your week in love", metadata.title)
        assertEquals(context.getString(R.string.readings_intervalReadings_tapToReturnToVideo), metadata.subtitle)
    }

    @Test
    fun aRestartWithNoIntentShowsTheDefaultTitle() {
        start(null)

        assertEquals(
            context.getString(R.string.readings_intervalReadings_audioPlaying),
            player.currentMediaItem!!.mediaMetadata.title
        )
    }
}
