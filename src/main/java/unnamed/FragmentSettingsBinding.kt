package unnamed

import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** The binding of fragment_settings: the menu list, its toolbar and the sub-screens' container. */
class FragmentSettingsBinding(
    private val rootView: ConstraintLayout,
    val contentContainer: FrameLayout,
    val recyclerView: RecyclerView,
    val toolbar: FooterBinding,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
