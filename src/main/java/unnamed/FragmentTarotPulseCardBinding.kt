/*
 * Holds the tarot pulse card screen's list and its included close toolbar. CloseToolbar.bind turns
 * the toolbar's root view into a binding by finding its close button, and throws
 * NullPointerException with the id's name when the button is not there.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/** The view binding of fragment_tarot_pulse_card: the close toolbar and the cards' list. */
class FragmentTarotPulseCardBinding(
    private val rootView: ConstraintLayout,
    val closeToolbar: CloseToolbar,
    val recyclerView: RecyclerView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    /** The included close toolbar: its close button. */
    class CloseToolbar(private val rootView: View, val closeButton: AppCompatImageButton) : ViewBinding {

        override fun getRoot(): View = rootView

        companion object {
            @JvmStatic
            fun bind(view: View): CloseToolbar {
                // The search runs under the view passed in, not the whole screen.
                val closeButton = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.closeButton)
                    ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.closeButton))
                return CloseToolbar(view, closeButton)
            }
        }
    }
}
