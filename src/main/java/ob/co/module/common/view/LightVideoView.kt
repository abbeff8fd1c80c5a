/*
 * Plays a video through a VideoPlayer with a loader layout on top, shown while the player reports
 * loading. Both children are created lazily and first touched in init, where the video is added
 * first so the loader draws above it. Assigning a non-null model hands its url, looping and muted
 * flags to the player, with onVideoEvent as the callback, and starts playback. Progress events
 * toggle the loader, and Ended hides it and calls the model's onFinished.
 */
package ob.co.module.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import genesis.nebula.R
import unnamed.Ended
import unnamed.Progress
import unnamed.VideoModel
import unnamed.VideoPlayer
import unnamed.VideoPlayerModel
import unnamed.VideoState

class LightVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val videoView: VideoPlayer by lazy { VideoPlayer(context) }
    private val loader: ConstraintLayout by lazy {
        LayoutInflater.from(context).inflate(R.layout.view_light_video_loader, this, false) as ConstraintLayout
    }

    var model: VideoModel? = null
        set(value) {
            // A null assignment clears the stored model but leaves the current playback as it is.
            if (value == null) {
                field = null
                return
            }
            field = value
            videoView.setModel(
                VideoPlayerModel(
                    url = value.url,
                    looping = value.looping,
                    muted = value.muted,
                    callback = ::onVideoEvent
                )
            )
            videoView.start()
        }

    init {
        addView(videoView)
        addView(loader)
    }

    private fun onVideoEvent(videoState: VideoState) {
        when (videoState) {
            is Progress -> loader.visibility = if (videoState.isLoading) VISIBLE else GONE
            Ended -> {
                loader.visibility = GONE
                model?.onFinished?.invoke()
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Clearing the model before release means an Ended event handled after this point finds no
        // model and calls no onFinished.
        model = null
        videoView.release()
        super.onDetachedFromWindow()
    }
}
