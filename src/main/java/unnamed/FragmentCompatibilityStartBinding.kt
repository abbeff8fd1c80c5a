/*
 * Holds the compatibility start screen's views as typed properties: its icons, avatar, report
 * list, title, toolbar and the sign image. Built only through its constructor, so its maker passes
 * the root and every view already found.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.toolbar.ToolbarMenu

/** The views of fragment_compatibility_start that CompatibilityStartBindingFactory binds. */
class FragmentCompatibilityStartBinding(
    private val rootView: ConstraintLayout,
    val icon: AppCompatImageView,
    val iconLayout: FrameLayout,
    val loadingLayout: ToolbarLayout,
    val avatar: AppCompatImageView,
    val reportRv: RecyclerView,
    val title: AppCompatTextView,
    val toolbar: ToolbarMenu,
    val userZodiacIv: AppCompatImageView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
