package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/**
 * The binding of a report section's details screen (CompatibilityDetailsExpandedFragment; see
 * the screen): its toolbar (back, title) and the section's rows.
 */
class CompatibilityDetailsExpandedBinding(
    private val rootView: ConstraintLayout,
    val toolbar: FooterBinding,
    val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}

/** Inflates fragment_compatibility_details_expanded into its binding. */
object CompatibilityDetailsExpandedInflater : (LayoutInflater, ViewGroup?, Boolean) -> CompatibilityDetailsExpandedBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CompatibilityDetailsExpandedBinding {
        val root = inflater.inflate(R.layout.fragment_compatibility_details_expanded, parent, false) as ConstraintLayout
        if (attach) parent!!.addView(root)
        return CompatibilityDetailsExpandedBinding(root, FooterBinding.bind(root.findViewById(R.id.toolbar)), root.findViewById(R.id.recyclerView))
    }
}
