/*
 * Holds each view of the write-review layout as a typed field: the rating bar, the text field and
 * its background, the send and skip buttons, the avatar, the label and thank-you texts, the
 * guidelines and a group. The overlay loader is a nested binding rather than a view, so its own
 * views are reached through it.
 */
package unnamed

import android.view.View
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton

/** The view binding of layout fragment_chat_write_review, as WriteReviewBindingInflater builds it. */
class ChatWriteReviewBinding(
    private val rootView: ConstraintLayout,
    val backgroundMarginVertical: Guideline,
    val backgroundMarginVertical2: Guideline,
    val edtReviewBg: View,
    val editView: AppCompatEditText,
    val groupExtraTexts: Group,
    val contentLayout: ConstraintLayout,
    val helpOtherTv: AppCompatTextView,
    val howLikelyTitle: AppCompatTextView,
    val topGuideline: Guideline,
    val overlayLoader: OverlayLoaderBinding,
    val writeReviewContainer: ConstraintLayout,
    val thanksForReviewSubtitle: AppCompatTextView,
    val thanksForReviewTitle: AppCompatTextView,
    val writeReviewAvatar: AppCompatImageView,
    val writeReviewBackground: AppCompatImageView,
    val writeReviewButton: MaterialButton,
    val writeReviewLabel: AppCompatTextView,
    val writeReviewRating: RatingBar,
    val writeReviewSkip: AppCompatImageButton,
    val writeReviewText: AppCompatTextView,
) : ViewBinding {
    /**
     * Only the root stays private; getRoot returns it as a ConstraintLayout, so callers need no
     * cast.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
