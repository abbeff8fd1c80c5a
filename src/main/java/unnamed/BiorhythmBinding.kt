package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * The views of the toolbar with a menu (toolbar_with_menu) that ToolbarMenu reads: the title, the
 * action icon and the upsale button.
 */
class BiorhythmBinding(
    @JvmField val upsale: AppCompatButton,
    @JvmField val actionIcon: AppCompatImageView,
    @JvmField val settingsIcon: AppCompatImageView,
    @JvmField val toolbarTitle: AppCompatTextView,
    @JvmField val root: ConstraintLayout,
) : ViewBinding {
    override fun getRoot(): View = root
}
