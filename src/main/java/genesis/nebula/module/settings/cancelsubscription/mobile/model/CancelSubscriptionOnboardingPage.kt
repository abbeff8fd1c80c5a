/*
 * Lists the seven steps of a guide to cancelling a subscription, declared in step order, as step1
 * to step7 in the title strings show. Each step gives an image URL built by AwsUrlResolver from a
 * storage path, a localized title and button label, and whether its image fills the screen. Only
 * the first step has a subtitle and a non-full-screen image, and only the last labels its button
 * close instead of next. A step is parcelled as its constant name alone.
 */
package genesis.nebula.module.settings.cancelsubscription.mobile.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import genesis.nebula.R

import unnamed.AwsUrlResolver
import unnamed.ParcelCreator

enum class CancelSubscriptionOnboardingPage : Parcelable {

    /**
     * The one page with a subtitle and an image that does not fill the screen.
     */
    OpenPlayStore {
        override val isFullScreenImage = false

        override fun getImageUrl() = AwsUrlResolver.awsPathToUrl("settings_google_play_guide")

        override fun getTitle(context: Context) = context.getString(R.string.settings_cancel_subscriptions_guide_step1)

        override fun getSubTitle(context: Context) = context.getString(R.string.settings_cancel_subscriptions_guide_step1_desc)

        override fun getButtonTitle(context: Context) = context.getString(R.string.common_next_button)
    },
    TapGoogleAccount {
        override val isFullScreenImage = true

        override fun getImageUrl() = AwsUrlResolver.awsPathToUrl("settings_cancel_subscription_1")

        override fun getTitle(context: Context) = context.getString(R.string.settings_cancel_subscriptions_guide_step2)

        override fun getButtonTitle(context: Context) = context.getString(R.string.common_next_button)
    },
    TapManage {
        override val isFullScreenImage = true

        override fun getImageUrl() = AwsUrlResolver.awsPathToUrl("settings_cancel_subscription_2")

        override fun getTitle(context: Context) = context.getString(R.string.settings_cancel_subscriptions_guide_step3)

        override fun getButtonTitle(context: Context) = context.getString(R.string.common_next_button)
    },
    FindPayment {
        override val isFullScreenImage = true

        override fun getImageUrl() = AwsUrlResolver.awsPathToUrl("settings_cancel_subscription_3")

        override fun getTitle(context: Context) = context.getString(R.string.settings_cancel_subscriptions_guide_step4)

        override fun getButtonTitle(context: Context) = context.getString(R.string.common_next_button)
    },
    TapSubscriptions {
        override val isFullScreenImage = true

        override fun getImageUrl() = AwsUrlResolver.awsPathToUrl("settings_cancel_subscription_4")

        override fun getTitle(context: Context) = context.getString(R.string.settings_cancel_subscriptions_guide_step5)

        override fun getButtonTitle(context: Context) = context.getString(R.string.common_next_button)
    },
    ChooseSubscriptions {
        override val isFullScreenImage = true

        override fun getImageUrl() = AwsUrlResolver.awsPathToUrl("settings_cancel_subscription_5")

        override fun getTitle(context: Context) = context.getString(R.string.settings_cancel_subscriptions_guide_step6)

        override fun getButtonTitle(context: Context) = context.getString(R.string.common_next_button)
    },
    /**
     * Final step; its button reads close rather than next.
     */
    CancelSubscriptions {
        override val isFullScreenImage = true

        override fun getImageUrl() = AwsUrlResolver.awsPathToUrl("settings_cancel_subscription_6")

        override fun getTitle(context: Context) = context.getString(R.string.settings_cancel_subscriptions_guide_step7)

        override fun getButtonTitle(context: Context) = context.getString(R.string.common_close_button)
    };

    /**
     * Null for every page except OpenPlayStore, so callers must handle a missing subtitle.
     */
    open fun getSubTitle(context: Context): String? = null

    /**
     * False only for OpenPlayStore; every other page shows its image full screen.
     */
    abstract val isFullScreenImage: Boolean

    /**
     * Resolved each call from a path name, so the final URL depends on AwsUrlResolver rather than
     * on this enum.
     */
    abstract fun getImageUrl(): String

    abstract fun getTitle(context: Context): String

    abstract fun getButtonTitle(context: Context): String

    override fun describeContents() = 0

    /**
     * Only the name is written; the other values are fixed in code for each constant and need no
     * parcelling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val name = name
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelSubscriptionOnboardingPage> = ParcelCreator(11)
    }
}
