package unnamed

import android.text.SpannableString

/**
 * The out-of-funds auto-refill sheet (InfoBottomSheet) as AutoRefillPresenter fills it: the texts
 * for an active or an inactive auto-refill, the new design's group and the gradient picture.
 */
interface AutoRefillSheetView {
    fun setTitle(text: String)

    fun setSubtitle(title: SpannableString)

    fun setConfirmText(text: String)

    fun setSkipText(text: String)

    fun setNewDesign(isVisible: Boolean)

    fun setBackground(gradientBackground: ChatGradientBackground?)
}
