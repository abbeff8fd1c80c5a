/*
 * Twelve of the thirteen creators are alike: each consumes an int and returns an object singleton,
 * so comparing with that page by reference still holds after a round trip. The creator for
 * cancelling a web subscription is the only one that builds a new instance, from one required
 * string. Each newArray returns a null-filled array of the requested size.
 */
package genesis.nebula.module.common.model

import android.os.Parcel
import android.os.Parcelable

// Parcel creators of the web pages. A fixed page writes only a marker int, so reading gives back
// the one instance; the page of a web subscription is rebuilt from its url.

class PrivacyPolicyCreator : Parcelable.Creator<WebPage.PrivacyPolicy> {
    override fun createFromParcel(parcel: Parcel): WebPage.PrivacyPolicy {
        // The int must be read even though its value is unused, so the parcel's read position
        // moves past this page's data. Without this read, anything that follows in the same parcel
        // would be read from the wrong offset.
        parcel.readInt()
        return WebPage.PrivacyPolicy
    }

    override fun newArray(size: Int): Array<WebPage.PrivacyPolicy?> = arrayOfNulls(size)
}

class SubscriptionTermsCreator : Parcelable.Creator<WebPage.SubscriptionTerms> {
    override fun createFromParcel(parcel: Parcel): WebPage.SubscriptionTerms {
        // As with the privacy policy, the int is consumed only to keep later reads aligned.
        parcel.readInt()
        return WebPage.SubscriptionTerms
    }

    override fun newArray(size: Int): Array<WebPage.SubscriptionTerms?> = arrayOfNulls(size)
}

class TermOfServiceCreator : Parcelable.Creator<WebPage.TermOfService> {
    override fun createFromParcel(parcel: Parcel): WebPage.TermOfService {
        parcel.readInt()
        return WebPage.TermOfService
    }

    override fun newArray(size: Int): Array<WebPage.TermOfService?> = arrayOfNulls(size)
}

class LiveChatRulesCreator : Parcelable.Creator<WebPage.LiveChatRules> {
    override fun createFromParcel(parcel: Parcel): WebPage.LiveChatRules {
        parcel.readInt()
        return WebPage.LiveChatRules
    }

    override fun newArray(size: Int): Array<WebPage.LiveChatRules?> = arrayOfNulls(size)
}

class FacebookCreator : Parcelable.Creator<WebPage.Facebook> {
    override fun createFromParcel(parcel: Parcel): WebPage.Facebook {
        // The social pages follow the same shape: no url is read back, so nothing but the dropped
        // int comes from the parcel.
        parcel.readInt()
        return WebPage.Facebook
    }

    override fun newArray(size: Int): Array<WebPage.Facebook?> = arrayOfNulls(size)
}

class InstagramCreator : Parcelable.Creator<WebPage.Instagram> {
    override fun createFromParcel(parcel: Parcel): WebPage.Instagram {
        parcel.readInt()
        return WebPage.Instagram
    }

    override fun newArray(size: Int): Array<WebPage.Instagram?> = arrayOfNulls(size)
}

class TiktokCreator : Parcelable.Creator<WebPage.Tiktok> {
    override fun createFromParcel(parcel: Parcel): WebPage.Tiktok {
        parcel.readInt()
        return WebPage.Tiktok
    }

    override fun newArray(size: Int): Array<WebPage.Tiktok?> = arrayOfNulls(size)
}

class TwitterCreator : Parcelable.Creator<WebPage.Twitter> {
    override fun createFromParcel(parcel: Parcel): WebPage.Twitter {
        parcel.readInt()
        return WebPage.Twitter
    }

    override fun newArray(size: Int): Array<WebPage.Twitter?> = arrayOfNulls(size)
}

class PinterestCreator : Parcelable.Creator<WebPage.Pinterest> {
    override fun createFromParcel(parcel: Parcel): WebPage.Pinterest {
        parcel.readInt()
        return WebPage.Pinterest
    }

    override fun newArray(size: Int): Array<WebPage.Pinterest?> = arrayOfNulls(size)
}

class ContentRulesCreator : Parcelable.Creator<WebPage.ContentRules> {
    override fun createFromParcel(parcel: Parcel): WebPage.ContentRules {
        parcel.readInt()
        // Here too the same object is returned on every call, whatever int was read.
        return WebPage.ContentRules
    }

    override fun newArray(size: Int): Array<WebPage.ContentRules?> = arrayOfNulls(size)
}

class DeliveryReturnRefundPolicyCreator : Parcelable.Creator<WebPage.DeliveryReturnRefundPolicy> {
    override fun createFromParcel(parcel: Parcel): WebPage.DeliveryReturnRefundPolicy {
        parcel.readInt()
        return WebPage.DeliveryReturnRefundPolicy
    }

    override fun newArray(size: Int): Array<WebPage.DeliveryReturnRefundPolicy?> = arrayOfNulls(size)
}

class AutorefillCreator : Parcelable.Creator<WebPage.Autorefill> {
    /**
     * The same read-and-return shape applies; the page gets no state from the parcel.
     */
    override fun createFromParcel(parcel: Parcel): WebPage.Autorefill {
        parcel.readInt()
        return WebPage.Autorefill
    }

    override fun newArray(size: Int): Array<WebPage.Autorefill?> = arrayOfNulls(size)
}

class CancelWebSubscriptionCreator : Parcelable.Creator<WebPage.CancelWebSubscription> {
    /**
     * A null string throws at the !!, so a parcel written without the url cannot be read back as
     * this page.
     */
    override fun createFromParcel(parcel: Parcel): WebPage.CancelWebSubscription =
        WebPage.CancelWebSubscription(parcel.readString()!!)

    override fun newArray(size: Int): Array<WebPage.CancelWebSubscription?> = arrayOfNulls(size)
}
