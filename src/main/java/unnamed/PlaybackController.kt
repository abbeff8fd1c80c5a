/*
 * Controls playback: takes a FragmentTransition state, starts playing and reports whether playing.
 */
package unnamed

interface PlaybackController {
    fun setState(state: FragmentTransition)
    fun play()
    fun isPlaying(): Boolean
}
