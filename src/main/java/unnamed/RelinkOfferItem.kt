/*
 * An offer item for feeds and chats that pairs a link variant with two texts, an image id and an
 * action handler. equals, hashCode and toString all use the link, both texts, the image id and the
 * handler.
 */
package unnamed

import android.text.SpannableString

class RelinkOffer(
    val relinkOfferUrl: RelinkOfferUrl,
    val text1: String?,
    val text2: SpannableString?,
    val imageId: Int,
    action: (FeedItemAction) -> Unit
) : CalendarModel, ChatComponent {

    val actionHandler: (FeedItemAction) -> Unit = action

    /**
     * Read from FreeReportBannerConfig when each item is built, and left out of equality and
     * hashing.
     */
    val source: String = FreeReportBannerConfig.bannerKey

    /**
     * Four link variants: two singletons with no data, and two classes carrying a url with a fixed
     * default.
     */
    sealed class RelinkOfferUrl {

        object EmptyUrl : RelinkOfferUrl()

        /**
         * Being a plain class, two instances are unequal even with the same url, so offers holding
         * them are only equal when they share the instance.
         */
        class DynamicBalance24Url(
            val url: String = "exampleapp://main?type=dynamic_balance_special_offer" +
                    "&base_image_url=https://media.app.example/general-files/prod/special-offer/image/bday_fish_android.png" +
                    "&product_id=chat_balance_24.99_iap" +
                    "&bonus_id=chat_balance_24.99_iap_bonus_8_chat_special_offer" +
                    "&usd_price=24.99" +
                    "&button_title=Get now" +
                    "&is_button_over_scroll=true" +
                    "&page=astrologers"
        ) : RelinkOfferUrl()

        class DynamicBalance99Url(
            val url: String = "exampleapp://main?type=dynamic_balance_special_offer" +
                    "&base_image_url=https://media.app.example/general-files/prod/special-offer/image/bday_whale_doplphin_android.png" +
                    "&product_id=chat_balance_99.99_iap" +
                    "&bonus_id=chat_balance_99.99_iap_bonus_33_remote_special_offer" +
                    "&usd_price=99.99" +
                    "&button_title=Get now" +
                    "&is_button_over_scroll=true" +
                    "&page=astrologers"
        ) : RelinkOfferUrl()

        object ExternalUrl : RelinkOfferUrl()
    }

    // Always throws; the handler is kept in actionHandler.
    val action: (FeedItemAction) -> Unit
        get() = throw NullPointerException()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RelinkOffer) return false
        if (relinkOfferUrl != other.relinkOfferUrl) return false
        if (text1 != other.text1) return false
        if (text2 != other.text2) return false
        if (imageId != other.imageId) return false
        // Lambdas compare by identity, so two items built with separate lambdas are unequal.
        if (actionHandler != other.actionHandler) return false
        return true
    }

    override fun hashCode(): Int {
        var result = relinkOfferUrl.hashCode()
        // A null text1 hashes to 0 through Kotlin's nullable hashCode extension.
        result = result * 31 + text1.hashCode()
        result = result * 31 + (text2?.hashCode() ?: 0)
        result = result * 31 + imageId
        result = result * 31 + actionHandler.hashCode()
        return result
    }

    override fun toString(): String {
        return "RelinkOffer(relinkOfferUrl=" + relinkOfferUrl + ", text1=" + text1 + ", text2=" + text2 +
                ", imageId=" + imageId + ", action=" + actionHandler + ")"
    }

}
