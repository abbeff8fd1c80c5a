package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The views of dialog_info that InfoDialogFragment fills: its title, description and two buttons.
 */
class InfoDialogBinding(
    private val root: ConstraintLayout,
    val divider: View,
    val description: AppCompatTextView,
    val firstButton: AppCompatButton,
    val secondButton: AppCompatButton,
    val title: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root
}
