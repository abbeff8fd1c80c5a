/*
 * Models the pages of a guide to cancelling a subscription. Each constant supplies its title, an
 * optional subtitle, an image URL built from a storage key, a button label and a full-screen-image
 * flag. Declaration order sets each constant's ordinal. `OpenPlayStore` is the only page with a
 * subtitle and a non-full-screen image, and `CancelSubscriptions` is the only page with its own
 * button label. Parcelling writes just the constant's name, and the creator in the companion
 * rebuilds the value from the parcel.
 */
package genesis.nebula.module.settings.cancelsubscription.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import genesis.nebula.R
import kotlin.jvm.JvmField
import unnamed.EnumParcelCreator
import unnamed.AwsUrlResolver

enum class CancelSubscriptionOnboardingPage : Parcelable {

    OpenPlayStore {
        override val isFullScreenImage: Boolean
            get() = false
        override fun getTitle(context: Context): String = context.getString(R.string.cancel_subscription_onboarding_google_play_title)

        override fun getSubTitle(context: Context): String = context.getString(R.string.cancel_subscription_onboarding_google_play_sub_title)

        // Each page maps a fixed key through `AwsUrlResolver.awsPathToUrl`, so the final URL
        // depends on that resolver.
        override fun getImageUrl(): String = AwsUrlResolver.awsPathToUrl("settings_google_play_guide")

        override fun getButtonTitle(context: Context): String = context.getString(R.string.all_next)
    },

    TapGoogleAccount {
        override val isFullScreenImage: Boolean = true
        override fun getTitle(context: Context): String = context.getString(R.string.cancel_subscription_onboarding_tap_accounts_title)

        override fun getImageUrl(): String = AwsUrlResolver.awsPathToUrl("settings_cancel_subscription_1")

        override fun getButtonTitle(context: Context): String = context.getString(R.string.all_next)
    },
    TapManage {
        override val isFullScreenImage: Boolean = true
        override fun getTitle(context: Context): String = context.getString(R.string.cancel_subscription_onboarding_manage_title)

        override fun getImageUrl(): String = AwsUrlResolver.awsPathToUrl("settings_cancel_subscription_2")

        override fun getButtonTitle(context: Context): String = context.getString(R.string.all_next)
    },
    FindPayment {
        override val isFullScreenImage: Boolean = true
        override fun getTitle(context: Context): String = context.getString(R.string.cancel_subscription_onboarding_find_title)

        override fun getImageUrl(): String = AwsUrlResolver.awsPathToUrl("settings_cancel_subscription_3")

        override fun getButtonTitle(context: Context): String = context.getString(R.string.all_next)
    },
    TapSubscriptions {
        override val isFullScreenImage: Boolean = true
        override fun getTitle(context: Context): String = context.getString(R.string.cancel_subscription_onboarding_tap_subscription_title)

        override fun getImageUrl(): String = AwsUrlResolver.awsPathToUrl("settings_cancel_subscription_4")

        override fun getButtonTitle(context: Context): String = context.getString(R.string.all_next)
    },
    ChooseSubscriptions {
        override val isFullScreenImage: Boolean = true
        override fun getTitle(context: Context): String = context.getString(R.string.cancel_subscription_onboarding_choose_title)

        override fun getImageUrl(): String = AwsUrlResolver.awsPathToUrl("settings_cancel_subscription_5")

        override fun getButtonTitle(context: Context): String = context.getString(R.string.all_next)
    },
    CancelSubscriptions {
        override val isFullScreenImage: Boolean = true
        override fun getTitle(context: Context): String = context.getString(R.string.cancel_subscription_onboarding_cancel_title)

        override fun getImageUrl(): String = AwsUrlResolver.awsPathToUrl("settings_cancel_subscription_6")

        // This last page swaps the shared `all_next` label for a cancel-specific one.
        override fun getButtonTitle(context: Context): String = context.getString(R.string.cancel_subscription_onboarding_cancel_button)
    },
    /**
     * The semicolon ends the constant list, and Kotlin requires it before the shared members that
     * follow.
     */
    ;

    abstract fun getTitle(context: Context): String

    /**
     * Defaults to null, so every page except `OpenPlayStore` has no subtitle.
     */
    open fun getSubTitle(context: Context): String? = null

    abstract fun getImageUrl(): String

    abstract val isFullScreenImage: Boolean
    abstract fun getButtonTitle(context: Context): String

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Only the name is written and `flags` is ignored, so reading a page back depends on
        // matching that name.
        out.writeString(name)
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<CancelSubscriptionOnboardingPage> = EnumParcelCreator(1)
    }
}
