package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The view binding of layout item_chat_info_widget: a note between two dividers. */
class InfoWidgetBinding(
    private val rootView: ConstraintLayout,
    val info: AppCompatTextView,
    val firstDivider: View,
    val secondDivider: View,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
