/*
 * Lists the social networks offered in a follow-us settings menu, each with a title string, an
 * icon drawable and the web page to open. All items share one gray navigate icon, and each is
 * parcelled as its constant name.
 */
package genesis.nebula.module.settings.followus.model

import android.os.Parcel
import android.os.Parcelable

import genesis.nebula.R
import genesis.nebula.module.common.model.ImageMenuItem
import genesis.nebula.module.common.model.WebPage

import unnamed.FollowUsMenuItemCreator
import unnamed.MenuContext

enum class FollowUsMenuItem(
    override val title: Int,
    override val icon: Int,
    val webPage: WebPage
) : ImageMenuItem.Static {

    Instagram(
        title = R.string.settings_main_follow_us_instagram,
        icon = R.drawable.ic_menu_instagram,
        webPage = WebPage.Instagram
    ),
    Facebook(
        title = R.string.settings_main_follow_us_facebook,
        icon = R.drawable.ic_menu_facebook,
        webPage = WebPage.Facebook
    ),
    Tiktok(
        title = R.string.settings_main_follow_us_tiktok,
        icon = R.drawable.ic_tiktok,
        webPage = WebPage.Tiktok
    ),
    Twitter(
        title = R.string.settings_main_follow_us_twitter,
        icon = R.drawable.ic_twitter,
        webPage = WebPage.Twitter
    ),
    Pinterest(
        title = R.string.settings_main_follow_us_pinterest,
        icon = R.drawable.ic_pinterest,
        webPage = WebPage.Pinterest
    );

    /**
     * Enum constants are single shared instances, so an action set here is seen by every user of
     * that item until replaced; it starts as null.
     */
    override var action: ((MenuContext) -> Unit)? = null

    override val navigateIcon = R.drawable.ic_menu_navigate_gray

    override fun describeContents() = 0

    /**
     * Only the name is written, since title, icon and page are fixed for each constant.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val name = name
        dest.writeString(name)
    }

    companion object {
        /**
         * Exposed as a static field so Android finds CREATOR when it rebuilds the item.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FollowUsMenuItem> = FollowUsMenuItemCreator(24)
    }
}
