/*
 * Inflates the horoscope screen's layout and collects its views into a FragmentHoroscopeBinding,
 * as a function object that HoroscopeFragment hands to BindingFragment as its inflate step. The
 * root is always inflated unattached and is added to the parent afterwards only when asked. Each
 * view is looked up by id, and a missing one stops the call with a NullPointerException that names
 * the resource. The toolbar's children are searched inside the toolbar view alone and wrapped in a
 * nested ToolbarBinding. That binding goes with the other views, by position, into the returned
 * binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import genesis.nebula.R
import genesis.nebula.databinding.FragmentHoroscopeBinding
import genesis.nebula.databinding.ToolbarBinding
import genesis.nebula.module.common.view.LoadingView
import genesis.nebula.module.horoscope.view.freequestion.HoroscopeFreeQuestionView
import genesis.nebula.module.toolbar.ToolbarMenu

/**
 * Implementing the function type lets this object be passed wherever a (LayoutInflater,
 * ViewGroup?, Boolean) -> FragmentHoroscopeBinding is expected. It keeps no state, so the single
 * instance can serve every call.
 */
internal object FragmentHoroscopeInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentHoroscopeBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): FragmentHoroscopeBinding {
        // Passing false makes inflate return the layout's own root rather than the parent. The
        // parent is still used to build the root's layout params.
        val root = inflater.inflate(R.layout.fragment_horoscope, parent, false)
        if (attachToParent) {
            // With attachToParent true and a null parent, the !! throws a NullPointerException
            // before any view lookup runs.
            parent!!.addView(root)
        }
        // findViewById returns null when the id is absent from this tree. The elvis then throws,
        // using getResourceName to put the id's full resource name into the message.
        val appBarLayout = root.findViewById<AppBarLayout>(R.id.appBarLayout)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.appBarLayout)}")
        val collapsingToolbarLayout = root.findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbarLayout)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.collapsingToolbarLayout)}")
        // The result is discarded: this lookup only checks that the view exists, and the view does
        // not go into the binding. The lookups for coordinatorLayout, horoscopeHeaderShadow and
        // nsView work the same way.
        root.findViewById<LinearLayout>(R.id.collapsingWrapper)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.collapsingWrapper)}")
        val containerTl = root.findViewById<FrameLayout>(R.id.containerTl)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.containerTl)}")
        root.findViewById<CoordinatorLayout>(R.id.coordinatorLayout)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.coordinatorLayout)}")
        val horoscopeDivider = root.findViewById<android.view.View>(R.id.horoscopeDivider)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.horoscopeDivider)}")
        val horoscopeFreeQuestionView = root.findViewById<HoroscopeFreeQuestionView>(R.id.horoscopeFreeQuestionView)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.horoscopeFreeQuestionView)}")
        val horoscopeFriendsDivider = root.findViewById<android.view.View>(R.id.horoscopeFriendsDivider)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.horoscopeFriendsDivider)}")
        val horoscopeFriendsList = root.findViewById<RecyclerView>(R.id.horoscopeFriendsList)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.horoscopeFriendsList)}")
        val horoscopeFriendsRecyclerView = root.findViewById<RecyclerView>(R.id.horoscopeFriendsRecyclerView)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.horoscopeFriendsRecyclerView)}")
        val horoscopeFriendsView = root.findViewById<FrameLayout>(R.id.horoscopeFriendsView)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.horoscopeFriendsView)}")
        val horoscopeHeader = root.findViewById<ConstraintLayout>(R.id.horoscopeHeader)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.horoscopeHeader)}")
        root.findViewById<Toolbar>(R.id.horoscopeHeaderShadow)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.horoscopeHeaderShadow)}")
        val horoscopeTl = root.findViewById<TabLayout>(R.id.horoscopeTl)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.horoscopeTl)}")
        val horoscopeTlBack = root.findViewById<FrameLayout>(R.id.horoscopeTlBack)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.horoscopeTlBack)}")
        val horoscopeVp = root.findViewById<ViewPager2>(R.id.horoscopeVp)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.horoscopeVp)}")
        val loadingView = root.findViewById<LoadingView>(R.id.loadingView)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.loadingView)}")
        root.findViewById<NestedScrollView>(R.id.nsView)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.nsView)}")
        // The toolbar id marks the root of the toolbar's own layout. The next lookups search only
        // under it, so ids that appear elsewhere in the screen cannot be picked up by mistake.
        val toolbarView = root.findViewById<android.view.View>(R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.toolbar)}")
        val author = toolbarView.findViewById<AppCompatTextView>(R.id.author)
            ?: throw NullPointerException("Missing required view with ID: ${toolbarView.resources.getResourceName(R.id.author)}")
        val message = toolbarView.findViewById<AppCompatTextView>(R.id.message)
            ?: throw NullPointerException("Missing required view with ID: ${toolbarView.resources.getResourceName(R.id.message)}")
        // This cast throws a ClassCastException if the toolbar's root is not a ConstraintLayout.
        // It runs after the author and message checks, so a missing child is reported first.
        val toolbarRoot = toolbarView as ConstraintLayout
        val leftNavigationButton = toolbarView.findViewById<AppCompatImageButton>(R.id.leftNavigationButton)
            ?: throw NullPointerException("Missing required view with ID: ${toolbarView.resources.getResourceName(R.id.leftNavigationButton)}")
        val rightNavigationButton = toolbarView.findViewById<AppCompatImageButton>(R.id.rightNavigationButton)
            ?: throw NullPointerException("Missing required view with ID: ${toolbarView.resources.getResourceName(R.id.rightNavigationButton)}")
        // Arguments are positional, so their order must match ToolbarBinding's constructor, with
        // the root first and the two navigation buttons last.
        val toolbarBinding = ToolbarBinding(
            toolbarRoot,
            author,
            message,
            leftNavigationButton,
            rightNavigationButton,
        )
        val toolbarMenu = root.findViewById<ToolbarMenu>(R.id.toolbarMenu)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.toolbarMenu)}")
        // The argument order must match FragmentHoroscopeBinding's constructor, and the four views
        // checked only for presence are left out. The root cast throws if the layout's top view is
        // not a ConstraintLayout.
        return FragmentHoroscopeBinding(
            root as ConstraintLayout,
            appBarLayout,
            collapsingToolbarLayout,
            containerTl,
            horoscopeDivider,
            horoscopeFreeQuestionView,
            horoscopeFriendsDivider,
            horoscopeFriendsList,
            horoscopeFriendsRecyclerView,
            horoscopeFriendsView,
            horoscopeHeader,
            horoscopeTl,
            horoscopeTlBack,
            horoscopeVp,
            loadingView,
            toolbarBinding,
            toolbarMenu
        )
    }

}
