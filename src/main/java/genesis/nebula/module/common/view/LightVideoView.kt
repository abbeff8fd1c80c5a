package genesis.nebula.module.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.VideoView
import genesis.nebula.R

/**
 * A video that plays from a URL as soon as a model is set, under a loader shown until it is ready.
 * When the playback ends (played through, or failed) the loader is hidden and the model's
 * onFinished runs. The ob.co twin of this view is the same view over another player.
 */
class LightVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    class Model(
        val url: String,
        val looping: Boolean = false,
        val muted: Boolean = false,
        val onFinished: (() -> Unit)? = null,
    )

    val videoView = VideoView(context)
    private val loader: View =
        LayoutInflater.from(context).inflate(R.layout.view_light_video_loader, this, false)

    var model: Model? = null
        set(value) {
            // A null assignment is ignored, so the stored model and the current playback stay.
            if (value == null) return
            field = value
            sharedState = value
            play(value)
        }

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Added after the player so the loader draws on top of the video.
        addView(loader)
    }

    private fun play(model: Model) {
        loader.visibility = VISIBLE
        videoView.setOnPreparedListener { player ->
            loader.visibility = GONE
            player.isLooping = model.looping
            if (model.muted) player.setVolume(0f, 0f)
        }
        videoView.setOnCompletionListener { onEnded() }
        videoView.setOnErrorListener { _, _, _ ->
            onEnded()
            true
        }
        videoView.setVideoPath(model.url)
        videoView.start()
    }

    private fun onEnded() {
        loader.visibility = GONE
        model?.onFinished?.invoke()
    }

    companion object {
        /** The model last set on any of these views: the one video the app plays at a time. */
        var sharedState: Model? = null
    }

    override fun onDetachedFromWindow() {
        // Release the player before the superclass detaches the view.
        videoView.stopPlayback()
        if (sharedState === model) sharedState = null
        super.onDetachedFromWindow()
    }
}
