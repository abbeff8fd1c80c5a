package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding

/**
 * The views of dialog_info_bottom_sheet that InfoBottomSheet fills, under the names it reads: the
 * root, the new design's group, the picture, the divider, the description, the skip button, the
 * confirm button and the title.
 */
class InfoBottomSheetBinding(
    val a: ConstraintLayout,
    val b: Group,
    val c: AppCompatImageView,
    val d: View,
    val e: AppCompatTextView,
    val f: AppCompatButton,
    val g: AppCompatButton,
    val h: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = a
}
