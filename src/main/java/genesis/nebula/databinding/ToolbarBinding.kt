package genesis.nebula.databinding

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The view binding of layout view_horoscope_zodiac_toolbar (the zodiac sign's name and dates
 * between the previous and next buttons), in the form the view-binding generator writes.
 */
class ToolbarBinding(
    private val rootView: ConstraintLayout,
    val author: AppCompatTextView,
    val message: AppCompatTextView,
    val leftNavigationButton: AppCompatImageButton,
    val rightNavigationButton: AppCompatImageButton,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
