package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.astrologer.chat.dialog.view.CountDownCircleProgress

/**
 * The views of dialog_count_down that CountDownDialog fills: the ring, the texts, the option switch
 * and the two buttons.
 */
class DialogCountDownBinding(
    private val root: ConstraintLayout,
    val separator: View,
    val loadingView: Group,
    val optionSwitch: SwitchCompat,
    val overlay: View,
    val progress: CountDownCircleProgress,
    val description: AppCompatTextView,
    val finePrint: AppCompatButton,
    val submit: AppCompatButton,
    val title: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = root
}
