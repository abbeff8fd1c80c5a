package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * A consent switch's state: whether it is on (visible), which way its button goes (enabled), and
 * who hears its taps (onPressed1 to accept, onPressed2 to decline or close).
 */
class ConsentToggleModel(val visible: Boolean, val enabled: Boolean, val listener: Listener) {
    interface Listener {
        fun onPressed1()
        fun onPressed2()
    }
}

/** The view binding of the consent switch's popup. */
class ConsentToggleBinding(
    private val rootView: ConstraintLayout,
    val actionButton: AppCompatButton,
    val closeButton: AppCompatButton,
    val titleView: AppCompatTextView,
    val toggle: SwitchCompat,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
