package unnamed

import android.graphics.Bitmap
import android.text.Spannable
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.view.drawToBitmap
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R

/** The compatibility screens' background picture. */
object ImageUrls {
    val compatibilityBackground: String get() = AwsUrlResolver.awsPathToUrl("compatibility_background")

    /** A sign's details screen's background. */
    val ZODIAC_DETAILS_BACKGROUND: String get() = AwsUrlResolver.awsPathToUrl("zodiac_details_background")
}

/**
 * The unlock screen's taps: its invite button (0) and its close button (1) on the presenter's
 * primary actions.
 */
class PrimaryClickListener(private val fragment: CompatibilityUnlockReportFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) = when (id) {
        0 -> fragment.presenter.showError()
        else -> fragment.presenter.clearError()
    }
}

/** The unlock screen's subscription button (0) and its close button (1). */
class SecondaryClickListener(private val fragment: CompatibilityUnlockReportFragment, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) = when (id) {
        0 -> fragment.presenter.showLoading()
        else -> fragment.presenter.clearError()
    }
}

/** The share sheet came back: the presenter finishes a share it did not hear end. */
class FragmentResultCallback(private val fragment: CompatibilityUnlockReportFragment, private val id: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) = fragment.presenter.reset()
}

/** The report's picture, made from the preview, goes out with the invitation token. */
class ReportTokenAction(private val fragment: CompatibilityUnlockReportFragment, private val token: String) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) = fragment.presenter.showImage(bitmap, token)
}

/** Shows the view in a dialog; its share button hands the view's picture to onShare. */
fun FragmentActivity.showDialog(view: View, onShare: (Bitmap) -> Unit) {
    AlertDialog.Builder(this)
        .setView(view)
        .setPositiveButton(R.string.review_result_share) { _, _ -> onShare(view.drawToBitmap()) }
        .show()
}

/** Puts the drawable, size pixels square, over the text's last character. */
fun setTrailingImage(text: Spannable, drawable: Drawable?, size: Int) {
    drawable ?: return
    drawable.setBounds(0, 0, size, size)
    text.setSpan(ImageSpan(drawable), text.length - 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/** dp in the context's display pixels. */
fun dpToPx(context: android.content.Context, dp: Int): Int = context.dpToPx(dp)
