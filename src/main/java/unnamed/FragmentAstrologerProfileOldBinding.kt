/*
 * Holds the older astrologer profile screen's views: a collapsing toolbar, avatar, status icon and
 * title, favourite, notification, back and close buttons, a header list, tabs with a divider and a
 * ViewPager2, an offer group with the keen offer view, and the chat button. The toolbar arrives
 * already bound as a ProfileToolbarBinding next to toolbarCloseIb, and nothing here looks views
 * up; getRoot returns the ConstraintLayout the constructor received.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.tabs.TabLayout
import genesis.nebula.module.astrologer.feed.view.KeenOfferView
import genesis.nebula.module.astrologer.profile.notification.toolbarbutton.AstrologerNotificationButton
import genesis.nebula.module.astrologer.view.AstrologerChatButtonView

/** The view binding of layout fragment_astrologer_profile_old (ProfileOldBindingInflater builds it). */
class FragmentAstrologerProfileOldBinding(
    private val rootView: ConstraintLayout,
    val astrologerChatBtn: AstrologerChatButtonView,
    val titleText: AppCompatTextView,
    val avatarImage: AppCompatImageView,
    val collapsingToolbar: CollapsingToolbarLayout,
    val pager: ViewPager2,
    val offerGroup: Group,
    val keenOffer: KeenOfferView,
    val headerList: RecyclerView,
    val favouriteButton: AppCompatImageView,
    val notificationButton: AstrologerNotificationButton,
    val backButton: AppCompatImageView,
    val statusIcon: AppCompatImageView,
    val tabLayout: TabLayout,
    val tabLayoutDivider: View,
    val toolbar: ProfileToolbarBinding,
    val toolbarCloseIb: AppCompatImageButton,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
