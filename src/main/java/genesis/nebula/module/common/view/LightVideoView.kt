package genesis.nebula.module.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.VideoView

/**
 * A video that plays from a URL as soon as its model is set; a failed playback calls the model's
 * error action.
 */
class LightVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    class Model(val url: String, val onError: () -> Unit)

    val videoView = VideoView(context)

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setModel(model: Model) {
        videoView.setOnErrorListener { _, _, _ ->
            model.onError()
            true
        }
        videoView.setVideoPath(model.url)
        videoView.start()
    }
}
