package unnamed

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The view binding of an option row (its title, subtitle and radio button in a clickable
 * container), in the form the view-binding generator writes; MultiViewAdapter looks its views up.
 */
class OptionItemBinding(
    private val rootView: ConstraintLayout,
    val subtitleView: AppCompatTextView,
    val radioButton: AppCompatRadioButton,
    val container: ConstraintLayout,
    val titleView: AppCompatTextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
