/*
 * Lists the web pages the app can open. Each page has a url, an optional title resource and a
 * navigation action, and every case here uses Close. Most cases are stateless data objects whose
 * url and title are fixed. Their parcel content is a single int 1, and each object's own CREATOR
 * supplies the instance. Only CancelWebSubscription carries data, its url, which it parcels as a
 * string. Because the class is sealed, a when over WebPage has to cover every case listed here.
 */
package genesis.nebula.module.common.model

import android.os.Parcel
import android.os.Parcelable

sealed class WebPage : Parcelable {

    abstract val url: String

    /**
     * Only PrivacyPolicy, SubscriptionTerms, TermOfService and LiveChatRules set a title resource;
     * every other case returns null.
     */
    abstract val titleRes: Int?

    abstract val action: NavigationAction

    enum class NavigationAction {
        Close,
        Back
    }

    /**
     * As a data object, it gets equals and hashCode based on its type and a toString equal to its
     * name, so every instance, including one rebuilt from a Parcel, compares equal.
     */
    data object PrivacyPolicy : WebPage() {
        override val url = "https://company.example/app/privacy"
        override val titleRes: Int? = 2131953568
        override val action = NavigationAction.Close

        override fun describeContents(): Int = 0

        /**
         * The object has no state, so it writes one placeholder int and no fields. This pattern
         * repeats in every object below.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PrivacyPolicy> = PrivacyPolicyCreator()
    }

    data object SubscriptionTerms : WebPage() {
        override val url = "https://company.example/app-subscription-terms"
        override val titleRes: Int? = 2131953569
        override val action = NavigationAction.Close

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionTerms> = SubscriptionTermsCreator()
    }

    data object TermOfService : WebPage() {
        override val url = "https://company.example/app-terms-of-use"
        override val titleRes: Int? = 2131953571
        override val action = NavigationAction.Close

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<TermOfService> = TermOfServiceCreator()
    }

    data object LiveChatRules : WebPage() {
        override val url = "https://company.example/app-live-chat-rules"
        override val titleRes: Int? = 2131953567
        override val action = NavigationAction.Close

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LiveChatRules> = LiveChatRulesCreator()
    }

    /**
     * From here on, no object supplies a title resource.
     */
    data object ContentRules : WebPage() {
        override val url = "https://company.example/app-content-rules"
        override val titleRes: Int? = null
        override val action = NavigationAction.Close

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ContentRules> = ContentRulesCreator()
    }

    data object DeliveryReturnRefundPolicy : WebPage() {
        override val url = "https://company.example/app-delivery-return-refund-policy"
        override val titleRes: Int? = null
        override val action = NavigationAction.Close

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryReturnRefundPolicy> = DeliveryReturnRefundPolicyCreator()
    }

    data object Autorefill : WebPage() {
        override val url = "https://company.example/app-autorefill"
        override val titleRes: Int? = null
        override val action = NavigationAction.Close

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Autorefill> = AutorefillCreator()
    }

    /**
     * This case and the four after it open external social pages, with the same null title and
     * Close action.
     */
    data object Facebook : WebPage() {
        override val url = "https://www.facebook.com/exampleapp"
        override val titleRes: Int? = null
        override val action = NavigationAction.Close

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Facebook> = FacebookCreator()
    }

    data object Instagram : WebPage() {
        override val url = "https://www.instagram.com/exampleapp/"
        override val titleRes: Int? = null
        override val action = NavigationAction.Close

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Instagram> = InstagramCreator()
    }

    data object Tiktok : WebPage() {
        override val url = "https://www.tiktok.com/@exampleapp"
        override val titleRes: Int? = null
        override val action = NavigationAction.Close

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Tiktok> = TiktokCreator()
    }

    data object Twitter : WebPage() {
        override val url = "https://twitter.com/exampleapp"
        override val titleRes: Int? = null
        override val action = NavigationAction.Close

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Twitter> = TwitterCreator()
    }

    data object Pinterest : WebPage() {
        override val url = "https://www.pinterest.com/exampleapp"
        override val titleRes: Int? = null
        override val action = NavigationAction.Close

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Pinterest> = PinterestCreator()
    }

    /**
     * This is the only case that takes its url at construction. Since it is a data class, two
     * instances are equal when their urls match.
     */
    data class CancelWebSubscription(
        override val url: String
    ) : WebPage() {
        override val titleRes: Int? = null
        override val action = NavigationAction.Close

        override fun describeContents(): Int = 0

        /**
         * The url is the only field written, so its creator must read one string to rebuild the
         * page.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CancelWebSubscription> = CancelWebSubscriptionCreator()
        }
    }
}
