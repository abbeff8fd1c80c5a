/*
 * Inflate function for the fragment_astrologer_profile_old view binding. It inflates the layout
 * without attaching it, adds it to the container only when asked, then looks up the required
 * children by id in a fixed order. Some children are only checked for presence, while the rest are
 * passed to FragmentAstrologerProfileOldBinding. The first missing child ends the lookups and
 * produces an exception naming that child's resource.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import genesis.nebula.R
import genesis.nebula.module.astrologer.feed.view.KeenOfferView
import genesis.nebula.module.astrologer.profile.notification.toolbarbutton.AstrologerNotificationButton
import genesis.nebula.module.astrologer.view.AstrologerChatButtonView

object ProfileOldBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentAstrologerProfileOldBinding {

    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        addToContainer: Boolean
    ): FragmentAstrologerProfileOldBinding {
        // attachToRoot is false so that addToContainer alone decides attachment; with
        // addToContainer true and a null container, the !! throws NullPointerException.
        val view = inflater.inflate(R.layout.fragment_astrologer_profile_old, container, false)
        if (addToContainer) {
            container!!.addView(view)
        }
        // Id of the required child looked up last; reported when it is missing
        var id = 2131362011
        // Each return@run leaves only this block and falls through to the throw below, while the
        // return at its end leaves invoke with the finished binding.
        run {
            // A child that exists but has another type makes the cast throw ClassCastException
            // rather than yield null; only an absent child takes the return@run path.
            if ((ViewBindings.findChildViewById<View>(view, 2131362011) as AppBarLayout?) == null) return@run
            id = 2131362067
            val astrologerChatBtn = (ViewBindings.findChildViewById<View>(view, 2131362067) as AstrologerChatButtonView?)
                ?: return@run
            id = 2131362068
            if ((ViewBindings.findChildViewById<View>(view, 2131362068) as ConstraintLayout?) == null) return@run
            id = 2131362079
            val titleText = (ViewBindings.findChildViewById<View>(view, 2131362079) as AppCompatTextView?)
                ?: return@run
            id = 2131362145
            val avatarImage = (ViewBindings.findChildViewById<View>(view, 2131362145) as AppCompatImageView?)
                ?: return@run
            id = 2131362364
            val collapsingToolbar = (ViewBindings.findChildViewById<View>(view, 2131362364) as CollapsingToolbarLayout?)
                ?: return@run
            // Ids from library R classes are looked up the same way as the app's own ids.
            id = com.google.android.material.R.id.coordinator
            if ((ViewBindings.findChildViewById<View>(view, com.google.android.material.R.id.coordinator) as CoordinatorLayout?) == null) {
                return@run
            }
            id = 2131362527
            if ((ViewBindings.findChildViewById<View>(view, 2131362527) as Guideline?) == null) return@run
            id = 2131362557
            val pager = (ViewBindings.findChildViewById<View>(view, 2131362557) as ViewPager2?)
                ?: return@run
            id = 2131362662
            val offerGroup = (ViewBindings.findChildViewById<View>(view, 2131362662) as Group?)
                ?: return@run
            id = 2131362841
            val keenOffer = (ViewBindings.findChildViewById<View>(view, 2131362841) as KeenOfferView?)
                ?: return@run
            id = 2131363211
            // Any view type passes here; only its presence is required.
            if (ViewBindings.findChildViewById<View>(view, 2131363211) == null) return@run
            id = 2131363387
            val headerList = (ViewBindings.findChildViewById<View>(view, 2131363387) as RecyclerView?)
                ?: return@run
            id = 2131363388
            val favouriteButton = (ViewBindings.findChildViewById<View>(view, 2131363388) as AppCompatImageView?)
                ?: return@run
            id = 2131363389
            val notificationButton = (ViewBindings.findChildViewById<View>(view, 2131363389) as AstrologerNotificationButton?)
                ?: return@run
            id = 2131363394
            val backButton = (ViewBindings.findChildViewById<View>(view, 2131363394) as AppCompatImageView?)
                ?: return@run
            id = 2131363764
            if ((ViewBindings.findChildViewById<View>(view, 2131363764) as Guideline?) == null) return@run
            id = 2131363780
            val statusIcon = (ViewBindings.findChildViewById<View>(view, 2131363780) as AppCompatImageView?)
                ?: return@run
            id = 2131363822
            val tabLayout = (ViewBindings.findChildViewById<View>(view, 2131363822) as TabLayout?)
                ?: return@run
            id = 2131363823
            val tabLayoutDivider: View = ViewBindings.findChildViewById<View>(view, 2131363823)
                ?: return@run
            id = com.ironsource.sdk.mediation.R.id.toolbar
            val toolbarView: View = ViewBindings.findChildViewById<View>(view, com.ironsource.sdk.mediation.R.id.toolbar)
                ?: return@run
            // The toolbar child is wrapped in its own nested binding, which the fragment reaches
            // as toolbar for its back button and top margin.
            val toolbar = ProfileToolbarBinding.bind(toolbarView)
            id = 2131363937
            val toolbarCloseIb = (ViewBindings.findChildViewById<View>(view, 2131363937) as AppCompatImageButton?)
                ?: return@run
            // The root view must be a ConstraintLayout, or this cast throws ClassCastException.
            return FragmentAstrologerProfileOldBinding(
                view as ConstraintLayout, astrologerChatBtn,
                titleText, avatarImage, collapsingToolbar, pager, offerGroup,
                keenOffer, headerList, favouriteButton, notificationButton, backButton,
                statusIcon, tabLayout, tabLayoutDivider, toolbar, toolbarCloseIb
            )
        }
        // id still holds the id of the lookup that failed, because each lookup records its id
        // before searching.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
