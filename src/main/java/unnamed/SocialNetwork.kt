/*
 * Lists the social networks that can appear as toolbar items. Each constant supplies its own icon,
 * title string and the WebPage to open, while the back icon and the action slot are shared.
 */
package unnamed

import genesis.nebula.module.common.model.WebPage
import genesis.nebula.R

enum class SocialNetwork : ToolbarItem {

    Instagram {
        override val icon: Int = R.drawable.ic_instagram
        override val title: Int = R.string.social_network_instagram
        override val webPage: WebPage = WebPage.Instagram
    },

    Facebook {
        override val icon: Int = R.drawable.ic_facebook
        override val title: Int = R.string.social_network_facebook
        override val webPage: WebPage = WebPage.Facebook
    },

    Tiktok {
        override val icon: Int = R.drawable.ic_tiktok
        override val title: Int = R.string.social_network_tiktok
        override val webPage: WebPage = WebPage.Tiktok
    },

    Twitter {
        override val icon: Int = R.drawable.ic_x
        override val title: Int = R.string.social_network_x
        override val webPage: WebPage = WebPage.Twitter
    },

    Pinterest {
        override val icon: Int = R.drawable.ic_pinterest
        override val title: Int = R.string.social_network_pinterest
        override val webPage: WebPage = WebPage.Pinterest
    };

    abstract override val icon: Int
    abstract override val title: Int
    abstract val webPage: WebPage
    /**
     * An enum constant is a single shared instance, so setting action on one network applies
     * wherever that constant is used; it stays null until something assigns it.
     */
    override var action: ((ActionHolder) -> Unit)? = null
    /**
     * Every network uses the same chevron as its navigation icon.
     */
    override val navigateIcon: Int = R.drawable.ic_chevron_left

}
