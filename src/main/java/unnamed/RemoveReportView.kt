package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View

/**
 * The contracts of the pop-up that asks whether to remove a compatibility report
 * (RemoveCompatibilityReportFragment): what its presenter shows on it, and the presenter the
 * pop-up hands its life and back presses to.
 */
interface RemoveReportView {
    fun showTitle(title: String?)
    fun showMessage(message: String?)
    fun setupPopupBackground()
    fun setRemoveClickListener(action: RemoveReportAction?)
    fun setCancelClickListener(action: (() -> Unit)?)
    fun showLoading()
    fun hideLoading()
    fun showToast(message: String?)
}

interface RemoveCompatibilityReportPresenter<V> {
    /** arguments hold the report to remove under "report". */
    fun bindView(view: V, arguments: Bundle?)
    fun unbindView()
    fun onBackClicked()
}

/** The pop-up's remove button. */
fun interface RemoveReportAction {
    fun onRemove()
}

/** A solid background of the colour (as "#RRGGBB") with corners of radius pixels. */
fun View.setRoundedBackground(radius: Int, color: String) {
    background = GradientDrawable().apply {
        cornerRadius = radius.toFloat()
        setColor(Color.parseColor(color))
    }
}
