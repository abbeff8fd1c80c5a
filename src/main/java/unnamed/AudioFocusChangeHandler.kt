package unnamed

import android.media.AudioManager

/**
 * Pauses the reading's player when another app takes the audio focus.
 */
class AudioFocusChangeHandler : AudioManager.OnAudioFocusChangeListener {

    override fun onAudioFocusChange(focusChange: Int) {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            AudioPlayerHolder.player?.pause()
        }
    }
}
