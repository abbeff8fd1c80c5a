/*
 * Holds the instruction guide row's views: its root, action button, list and title. getRoot
 * returns the root layout typed only as View.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The topics' instruction guide row (item_nebulatalk_instruction_guide). */
class InstructionGuideBinding(
    private val rootView: ConstraintLayout,
    val actionButton: AppCompatImageButton,
    val recyclerView: RecyclerView,
    val title: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
