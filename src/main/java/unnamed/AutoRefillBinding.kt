package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The views of dialog_auto_refill that AutoRefillDialog fills: its title, description and two
 * buttons.
 */
class AutoRefillBinding(
    private val root: ConstraintLayout,
    val divider: View,
    val description: AppCompatTextView,
    val secondaryButton: AppCompatButton,
    val primaryButton: AppCompatButton,
    val title: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root
}
