package unnamed

interface PlaybackController {
    fun setState(state: ControllerState)
    fun play()
    /**
     * Lets callers query playback state without tracking play() calls themselves.
     */
    fun isPlaying(): Boolean
}
