package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/** A numbered line of a guide (item_numbered): its number between two connector lines, and its text. */
class NumberedItemBinding(
    private val rootView: LinearLayout,
    val topLine: View,
    val number: TextView,
    val bottomLine: View,
    val label: TextView,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View) = NumberedItemBinding(
            view as LinearLayout, view.findViewById(R.id.topLine), view.findViewById(R.id.number),
            view.findViewById(R.id.bottomLine), view.findViewById(R.id.label),
        )
    }
}
