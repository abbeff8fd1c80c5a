/*
 * Plays a media item full screen over the activity's root container. The video view is added at
 * once, but the 48dp close button appears only when the video model's callback fires, and that
 * callback also reports OpenAction. Both ways of closing remove the view and then call onFinished.
 * Only a tap on the video itself reports CloseAction first.
 */
package unnamed

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity
import genesis.nebula.module.common.view.LightVideoView

class VideoPreviewPresenter(val activity: MainActivity) : ActionHandler3 {

    override fun handle(item: MediaItem, onFinished: () -> Unit) {
        val videoView = LightVideoView(activity)
        videoView.setBackgroundColor(ContextCompat.getColor(videoView.context, R.color.colorAccent))
        val closeBtn = AppCompatImageButton(activity, null).apply {
            // The button is a 48dp square pinned top-end with 12dp padding on each side, which
            // leaves a 24dp area for the icon.
            val sizePx = context.dpToPx(48)
            val padding = context.dpToPx(12)
            layoutParams = FrameLayout.LayoutParams(sizePx, sizePx).also {
                it.gravity = Gravity.TOP or Gravity.END
            }
            applyTopMargin()
            setBackground(null)
            setImageResource(2131232550)
            setPadding(padding, padding, padding, padding)
        }
        videoView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )

        // Shared by both ways of closing; onFinished runs after removal, so it sees the view
        // already gone.
        fun close() {
            activity.rootContainer().removeView(videoView)
            onFinished()
        }

        videoView.model = LightVideoView.Model(item.uri) {
            // Removing the button first lets this callback run more than once without addView
            // throwing because the button already has a parent.
            videoView.removeView(closeBtn)
            videoView.addView(closeBtn)
            // OpenAction is reported each time the model callback fires.
            item.callback.invoke(MediaItem.MediaAction.OpenAction)
            // The close button closes without reporting CloseAction.
            closeBtn.setOnClickListener {
                close()
            }
        }
        // Tapping anywhere on the video reports CloseAction and then closes.
        videoView.setOnClickListener {
            item.callback.invoke(MediaItem.MediaAction.CloseAction)
            close()
        }
        activity.rootContainer().addView(videoView)
    }

    /**
     * The uri is passed into the video model, and the callback receives OpenAction or CloseAction.
     */
    class MediaItem(
        val uri: String,
        val callback: (MediaAction) -> Unit,
    ) {

        sealed class MediaAction {
            object OpenAction : MediaAction()
            object CloseAction : MediaAction()
        }
    }
}
