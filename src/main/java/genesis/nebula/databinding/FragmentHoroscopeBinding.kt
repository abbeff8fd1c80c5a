/*
 * Holds the horoscope screen's views as plain fields: the collapsing header with its tabs, the
 * friends lists and free-question view, the pager, the loader and both toolbars. It has no inflate
 * or bind, so whoever builds it passes every view in. The nested ToolbarBinding carries the
 * toolbar's own views.
 */
package genesis.nebula.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import genesis.nebula.module.common.view.LoadingView
import genesis.nebula.module.horoscope.view.freequestion.HoroscopeFreeQuestionView
import genesis.nebula.module.toolbar.ToolbarMenu

/**
 * The view binding of layout fragment_horoscope, in the form the view-binding generator writes;
 * FragmentHoroscopeInflater looks its views up.
 */
class FragmentHoroscopeBinding(
    private val rootView: ConstraintLayout,
    val appBarLayout: AppBarLayout,
    val collapsingToolbarLayout: CollapsingToolbarLayout,
    val containerTl: FrameLayout,
    val horoscopeDivider: View,
    val horoscopeFreeQuestionView: HoroscopeFreeQuestionView,
    val horoscopeFriendsDivider: View,
    val horoscopeFriendsList: RecyclerView,
    val horoscopeFriendsRecyclerView: RecyclerView,
    val horoscopeFriendsView: FrameLayout,
    val horoscopeHeader: ConstraintLayout,
    val horoscopeTl: TabLayout,
    val horoscopeTlBack: FrameLayout,
    val horoscopeVp: ViewPager2,
    val loadingView: LoadingView,
    val toolbar: ToolbarBinding,
    val toolbarMenu: ToolbarMenu,
) : ViewBinding {

    /**
     * Returns the ConstraintLayout handed to the constructor, which callers treat as this
     * binding's root.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
