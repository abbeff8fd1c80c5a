/*
 * Wraps the choose-an-astrologer layout in a ViewBinding by building a ButtonPanelBinding from its
 * views, so code written for that panel works on this screen.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/** The choose-an-online-astrologer screen's binding (fragment_choose_online_astrologer): its views are the screen's ButtonPanelBinding. */
class Layouts(val panel: ButtonPanelBinding) : ViewBinding {
    override fun getRoot(): View = panel.root

    companion object {
        /**
         * Kept as a function value, so callers can pass it around like any other inflate function.
         */
        val inflate: (LayoutInflater, ViewGroup?, Boolean) -> Layouts = { inflater, parent, attach ->
            val root = inflater.inflate(R.layout.fragment_choose_online_astrologer, parent, attach) as ConstraintLayout
            Layouts(ButtonPanelBinding(root, root.findViewById(R.id.list), root.findViewById(R.id.primaryButton),
                root.findViewById(R.id.imageButton), root.findViewById(R.id.secondaryButton), root.findViewById(R.id.titleView)))
        }
    }
}
