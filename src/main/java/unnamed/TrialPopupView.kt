package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import genesis.nebula.R

/**
 * The rate-us popup: its own title and labels, and the model's two actions, the primary one on
 * the rate button and the secondary one on the later button.
 */
class TrialPopupView(context: Context) : FrameLayout(context) {

    private val view: View = LayoutInflater.from(context).inflate(R.layout.view_rate_us_popup, this, true)

    fun setModel(model: NotificationDialogData) {
        view.findViewById<View>(R.id.positiveButton).setOnClickListener { model.primaryButton?.action?.invoke() }
        view.findViewById<View>(R.id.negativeButton).setOnClickListener { model.secondaryButton?.action?.invoke() }
    }
}
