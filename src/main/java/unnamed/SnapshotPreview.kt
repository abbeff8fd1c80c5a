package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.activity.MainActivity

        fun showSnapshotPreview(activity: FragmentActivity?, preview: FrameLayout, function: ((Bitmap) -> Unit)?) {
        val mainActivity = activity as? MainActivity
        if (mainActivity != null) {
        val snapshotPlacement = mainActivity.findViewById<FrameLayout>(R.id.snapshotPlacement)
        snapshotPlacement.addView(preview)
        }
        // The runnable is posted even when the activity is not a MainActivity and the preview was
        // not added.
        preview.post(SnapshotRunnable(function, preview))
        }

/**
 * Once the preview is laid out: draws it into a bitmap, takes it off the screen again and hands
 * the bitmap to [function]. A preview that was never added has no size and gives no bitmap.
 */
class SnapshotRunnable(private val function: ((Bitmap) -> Unit)?, private val preview: FrameLayout) : Runnable {
    override fun run() {
        val width = preview.width
        val height = preview.height
        (preview.parent as? ViewGroup)?.removeView(preview)
        if (width <= 0 || height <= 0) return
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        preview.draw(Canvas(bitmap))
        function?.invoke(bitmap)
    }
}
