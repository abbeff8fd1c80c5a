/*
 * Builds a ChatWriteReviewBinding by inflating the write-review layout, optionally attaching it to
 * the parent, and resolving each child by ID with a cast to its widget type. A missing ID throws
 * NullPointerException naming the resource, and a view of another type throws ClassCastException,
 * so the layout and this list must change together. Some views are only looked up to check that
 * they are present and of the expected type, and their result is not kept. The overlay loader is
 * an included layout, wrapped through OverlayLoaderBinding.bind.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import com.google.android.material.button.MaterialButton
import genesis.nebula.R

object WriteReviewBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ChatWriteReviewBinding> {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup?, attachToParent: Boolean): ChatWriteReviewBinding {
        // Inflated detached so the returned view is the layout root, not the parent.
        val rootView = inflater.inflate(R.layout.fragment_chat_write_review, root, false)
        // Attaching requires a non-null root, or the !! throws.
        if (attachToParent) {
            root!!.addView(rootView)
        }
        // Every lookup below goes through this lambda, so a missing view fails on the spot with
        // its resource name.
        val bind = { id: Int ->
            rootView.findViewById<View?>(id)
                ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(id)}")
        }
        // views that are only required to be present in the layout
        bind!!(R.id.barrier) as Barrier
        val backgroundMarginVertical = bind!!(R.id.backgroundMarginVertical) as Guideline
        val backgroundMarginVertical2 = bind!!(R.id.backgroundMarginVertical2) as Guideline
        // Kept as a plain View, with no cast.
        val edtReviewBg = bind!!(R.id.edtReviewBg)
        val editView = bind!!(R.id.editView) as AppCompatEditText
        val groupExtraTexts = bind!!(R.id.groupExtraTexts) as Group
        val contentLayout = bind!!(R.id.contentLayout) as ConstraintLayout
        val helpOtherTv = bind!!(R.id.helpOtherTv) as AppCompatTextView
        val howLikelyTitle = bind!!(R.id.howLikelyTitle) as AppCompatTextView
        // Checked for presence and type only; not passed to the binding.
        bind!!(R.id.howLikelySubtitle) as AppCompatTextView
        val topGuideline = bind!!(R.id.topGuideline) as Guideline
        // The included loader gets its own binding, reached later through overlayLoader.root.
        val overlayLoader = OverlayLoaderBinding.bind(bind!!(R.id.overlayLoader))
        // The inflated root is also the container: it fills both the first constructor slot and
        // the writeReviewContainer slot.
        val writeReviewContainer = rootView as ConstraintLayout
        val thanksForReviewSubtitle = bind!!(R.id.thanksForReviewSubtitle) as AppCompatTextView
        val thanksForReviewTitle = bind!!(R.id.thanksForReviewTitle) as AppCompatTextView
        // Both tip texts are checked for presence and type only.
        bind!!(R.id.tipSubtitle) as AppCompatTextView
        bind!!(R.id.tipTitle) as AppCompatTextView
        val writeReviewAvatar = bind!!(R.id.writeReviewAvatar) as AppCompatImageView
        val writeReviewBackground = bind!!(R.id.writeReviewBackground) as AppCompatImageView
        val writeReviewButton = bind!!(R.id.writeReviewButton) as MaterialButton
        val writeReviewLabel = bind!!(R.id.writeReviewLabel) as AppCompatTextView
        val writeReviewRating = bind!!(R.id.writeReviewRating) as RatingBar
        val writeReviewSkip = bind!!(R.id.writeReviewSkip) as AppCompatImageButton
        val writeReviewText = bind!!(R.id.writeReviewText) as AppCompatTextView
        // Arguments are positional, so their order must follow the ChatWriteReviewBinding
        // constructor.
        return ChatWriteReviewBinding(
            writeReviewContainer,
            backgroundMarginVertical,
            backgroundMarginVertical2,
            edtReviewBg,
            editView,
            groupExtraTexts,
            contentLayout,
            helpOtherTv,
            howLikelyTitle,
            topGuideline,
            overlayLoader,
            writeReviewContainer,
            thanksForReviewSubtitle,
            thanksForReviewTitle,
            writeReviewAvatar,
            writeReviewBackground,
            writeReviewButton,
            writeReviewLabel,
            writeReviewRating,
            writeReviewSkip,
            writeReviewText,
        )
    }
}
