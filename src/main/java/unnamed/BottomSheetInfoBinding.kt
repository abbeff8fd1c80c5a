package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The views of dialog_bottom_sheet_info that BottomSheetInfoDialog fills: the title (errorText),
 * the description and its two buttons.
 */
class BottomSheetInfoBinding(
    private val root: ConstraintLayout,
    val divider: View,
    val description: AppCompatTextView,
    val subtitle: AppCompatButton,
    val button: AppCompatButton,
    val errorText: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root
}
