package unnamed

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The view binding of layout view_compatibility_popup (the compatibility pop-up's picture, texts
 * and buttons), in the form the view-binding generator writes; CompatibilityPopupView binds it.
 */
class CompatibilityPopupBinding(
    private val rootView: ConstraintLayout,
    val compatibilityPopupButtons: ConstraintLayout,
    val compatibilityPopupText: AppCompatTextView,
    val secondText: AppCompatTextView,
    val textRow: LinearLayoutCompat,
    val thirdText: AppCompatTextView,
    val animatedView: ConstraintLayout,
    val image: AppCompatImageView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
