/*
 * Holds the views of the personal zodiac layout, each handed in already found, and hands back the
 * layout's root from getRoot; the app bar, collapsing toolbar, tabs and pager make up the
 * collapsing header, and the list, loading view and overlay loader sit under it.
 */
package unnamed

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import genesis.nebula.module.common.view.LoadingView

/** The view binding of fragment_personal_zodiac, as PersonalZodiacBindingInflater builds it. */
class PersonalZodiacBinding(
    private val rootView: ConstraintLayout,
    val appBar: AppBarLayout,
    val backButton: AppCompatImageButton,
    val backgroundImage: AppCompatImageView,
    val collapsingPlaceholder: FrameLayout,
    val collapsingToolbar: CollapsingToolbarLayout,
    val pager: ViewPager2,
    val recyclerView: RecyclerView,
    val loadingView: LoadingView,
    val tabLayout: TabLayout,
    val overlayLoader: ToolbarLayout,
    val actionButton: AppCompatImageButton,
    val title: AppCompatTextView,
    val menuButton: AppCompatImageView,
) : ViewBinding {

    /**
     * The narrowed return type gives callers the ConstraintLayout itself, with no cast from View.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
