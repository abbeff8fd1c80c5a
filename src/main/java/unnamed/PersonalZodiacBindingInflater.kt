/*
 * Inflates fragment_personal_zodiac and assembles a PersonalZodiacBinding from its child views.
 * Being a function object, it can be passed as a binding factory, as PersonalZodiacFragment does.
 * The layout is always inflated detached and added to the container only when attachToRoot is
 * true. Each child is looked up by id and cast to its expected type before the binding is built,
 * so the layout and this code must agree on both ids and view classes.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import genesis.nebula.R
import genesis.nebula.module.common.view.LoadingView

object PersonalZodiacBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> PersonalZodiacBinding {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): PersonalZodiacBinding {
        // Passing false makes inflate return the layout root rather than the container; attaching
        // is done by hand below.
        val view = inflater.inflate(R.layout.fragment_personal_zodiac, container, false)
        if (attachToRoot) {
            // If attachToRoot is true and the container is null, this throws.
            container!!.addView(view)
        }
        // Every child view is required; the first missing one aborts inflation
        fun requireView(id: Int): View =
            ViewBindings.findChildViewById<View>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        val appBar = requireView(R.id.appBar) as AppBarLayout
        val backButton = requireView(R.id.backButton) as AppCompatImageButton
        val backgroundImage = requireView(R.id.backgroundImage) as AppCompatImageView
        val collapsingPlaceholder = requireView(R.id.collapsingPlaceholder) as FrameLayout
        val collapsingToolbar = requireView(R.id.collapsingToolbar) as CollapsingToolbarLayout
        val pager = requireView(R.id.pager) as ViewPager2
        val recyclerView = requireView(R.id.recyclerView) as RecyclerView
        val loadingView = requireView(R.id.loadingView) as LoadingView
        val tabLayout = requireView(R.id.tabLayout) as TabLayout
        // The overlay loader is not cast but bound through ToolbarLayout.bind, so the binding
        // holds a nested binding; the fragment reaches the view through overlayLoader.root.
        val overlayLoader = ToolbarLayout.bind(requireView(R.id.overlayLoader))
        val actionButton = requireView(R.id.actionButton) as AppCompatImageButton
        val title = requireView(R.id.title) as AppCompatTextView
        val menuButton = requireView(R.id.menuButton) as AppCompatImageView
        // The root is cast to ConstraintLayout, and the arguments must follow the constructor's
        // order; a different root type throws ClassCastException.
        return PersonalZodiacBinding(
            view as ConstraintLayout,
            appBar,
            backButton,
            backgroundImage,
            collapsingPlaceholder,
            collapsingToolbar,
            pager,
            recyclerView,
            loadingView,
            tabLayout,
            overlayLoader,
            actionButton,
            title,
            menuButton,
        )
    }
}
