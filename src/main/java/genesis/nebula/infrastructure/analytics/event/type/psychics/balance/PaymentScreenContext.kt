/*
 * Describes which payment screen is opened and from what entry point, as a closed set of
 * Parcelable variants. Each variant has a fixed screenName and an optional key that comes from its
 * source enum or raw string. Each variant writes its own parcel layout and reads it back through a
 * matching CREATOR, and the reader must consume exactly the values the writer wrote, in the same
 * order. Enum-carrying variants store the constant's name rather than its key and restore it with
 * valueOf. Singleton variants write one placeholder int and hand back the same object when read.
 */
package genesis.nebula.infrastructure.analytics.event.type.psychics.balance

import android.os.Parcel
import android.os.Parcelable

/**
 * key is passed up by each subclass from its enum's key or its raw offer string, and is null for
 * the data objects and for a ChatPage with no source.
 */
sealed class PaymentScreenContext(val key: String?) : Parcelable {

    abstract val screenName: String


    /**
     * Payment balance screen opened from one of the AddContext entry points, with key set to that
     * entry point's key.
     */
    class BalancePage(val addContext: AddContext) : PaymentScreenContext(addContext.key) {

        /**
         * AddContext is Parcelable itself, so both BalancePage and IntroBalancePage delegate their
         * whole parcel layout to it. It writes the constant name (for example "ChatPage"), not the
         * key ("chatpage"), so renaming a constant changes what is written and read.
         */
        enum class AddContext(val key: String) : Parcelable {
            AstrologersList("list_of_astrologers"),
            UnableStartChat("unable_start_chat"),
            UnableStartChatAfterChat("unable_start_chat_after_chat"),
            BalanceOverGetFunds("balance_over_get_funds"),
            DraftMessage("draft_message"),
            ChatPage("chatpage"),
            ChatOnHold("chat_on_hold"),
            ChatOnHoldTimer("chat_on_hold_timer"),
            Settings("settings"),
            BlurredMessage("blurred_message"),
            AutorefillErrorScreen("autorefill_error_screen"),
            Membership("membership");

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AddContext> = object : Parcelable.Creator<AddContext> {

                    override fun createFromParcel(parcel: Parcel): AddContext {
                        // valueOf throws IllegalArgumentException for a name that is not a
                        // constant, and the !! throws if the parcel yields a null string.
                        return valueOf(parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<AddContext?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(name)
            }
        }

        override val screenName: String = "balance_page"

        override fun describeContents() = 0

        /**
         * The parcel holds only the AddContext name, and createFromParcel below reads it back
         * through AddContext.CREATOR, so the two sides share one layout.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            addContext.writeToParcel(parcel, flags)
        }


        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<BalancePage> = object : Parcelable.Creator<BalancePage> {

                override fun createFromParcel(parcel: Parcel): BalancePage {
                    return BalancePage(AddContext.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<BalancePage?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Shares AddContext and its parcel layout with BalancePage, and only screenName differs. The
     * written values alone therefore do not say which of the two classes produced them; the
     * matching CREATOR does.
     */
    class IntroBalancePage(val addContext: BalancePage.AddContext) : PaymentScreenContext(addContext.key) {

        override val screenName: String = "intro_balance_page"

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            addContext.writeToParcel(parcel, flags)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<IntroBalancePage> = object : Parcelable.Creator<IntroBalancePage> {

                override fun createFromParcel(parcel: Parcel): IntroBalancePage {
                    return IntroBalancePage(BalancePage.AddContext.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<IntroBalancePage?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * A singleton with no key. Its parcel is a single placeholder int.
     */
    data object WebToAppDiscount : PaymentScreenContext(null) {

        override val screenName = "web2app_discount"

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The 1 is a placeholder that createFromParcel reads and discards, which keeps write
            // and read in step. Whatever int is read, the result is always this same object.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<WebToAppDiscount> = object : Parcelable.Creator<WebToAppDiscount> {

            override fun createFromParcel(parcel: Parcel): WebToAppDiscount {
                parcel.readInt()
                return WebToAppDiscount
            }

            override fun newArray(size: Int): Array<WebToAppDiscount?> = arrayOfNulls(size)
        }
    }

    /**
     * Same placeholder-int layout as WebToAppDiscount, with no key.
     */
    data object DiscountPromo : PaymentScreenContext(null) {

        override val screenName = "discount_promo"

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<DiscountPromo> = object : Parcelable.Creator<DiscountPromo> {

            override fun createFromParcel(parcel: Parcel): DiscountPromo {
                parcel.readInt()
                return DiscountPromo
            }

            override fun newArray(size: Int): Array<DiscountPromo?> = arrayOfNulls(size)
        }
    }

    /**
     * Intro offer screen tied to where it was opened. For example, Profile gives key
     * "astrologer_profile" and screenName "pinned_intro_offer".
     */
    class KeenOffer(val source: OfferSource) : PaymentScreenContext(source.key) {

        /**
         * OfferSource is not Parcelable, so KeenOffer writes the constant name itself. ChatPage
         * has the same key "chatpage" as BalancePage.AddContext.ChatPage, so key alone does not
         * tell these variants apart; screenName does.
         */
        enum class OfferSource(val key: String) {
            Catalog("astrologers_catalog"),
            Category("astrologers_category"),
            Profile("astrologer_profile"),
            ChatPage("chatpage")
        }

        override val screenName: String = "pinned_intro_offer"

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the name, not the key, because createFromParcel restores it with
            // OfferSource.valueOf.
            parcel.writeString(source.name)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<KeenOffer> = object : Parcelable.Creator<KeenOffer> {

                override fun createFromParcel(parcel: Parcel): KeenOffer = KeenOffer(OfferSource.valueOf(parcel.readString()!!))

                override fun newArray(size: Int): Array<KeenOffer?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Singleton with the placeholder-int layout and a null key.
     */
    data object AutoRefill : PaymentScreenContext(null) {

        override val screenName = "autorefill"

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AutoRefill> = object : Parcelable.Creator<AutoRefill> {

            override fun createFromParcel(parcel: Parcel): AutoRefill {
                parcel.readInt()
                return AutoRefill
            }

            override fun newArray(size: Int): Array<AutoRefill?> = arrayOfNulls(size)
        }
    }

    /**
     * Chat page variant whose source may be null, and a null source gives a null key.
     */
    class ChatPage(val source: ChatPageSource?) : PaymentScreenContext(source?.key) {

        enum class ChatPageSource(val key: String) {
            SingleClickRecurrent("single_click_recurrent"),
            AutorefillErrorScreen("autorefill_error_screen"),
        }

        override val screenName: String = "chat_page"

        override fun describeContents(): Int = 0

        /**
         * Writes a presence flag before the optional name. A null source writes only 0, while
         * AutorefillErrorScreen writes 1 followed by "AutorefillErrorScreen".
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            val source = this.source
            if (source == null) {
                // No string follows a 0, so the reader must check this flag before reading any
                // name.
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeString(source.name)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChatPage> = object : Parcelable.Creator<ChatPage> {

                override fun createFromParcel(parcel: Parcel): ChatPage {
                    return ChatPage(
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            ChatPageSource.valueOf(parcel.readString()!!)
                        }
                    )
                }

                override fun newArray(size: Int): Array<ChatPage?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Singleton with the placeholder-int layout and a null key.
     */
    data object ChatPersonalDiscount : PaymentScreenContext(null) {

        override val screenName = "chat_personal_discount"

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ChatPersonalDiscount> = object : Parcelable.Creator<ChatPersonalDiscount> {

            override fun createFromParcel(parcel: Parcel): ChatPersonalDiscount {
                parcel.readInt()
                return ChatPersonalDiscount
            }

            override fun newArray(size: Int): Array<ChatPersonalDiscount?> = arrayOfNulls(size)
        }
    }

    /**
     * Singleton with the placeholder-int layout and a null key.
     */
    data object FreeMinutesActivation : PaymentScreenContext(null) {

        override val screenName = "free_minutes_activation"

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FreeMinutesActivation> = object : Parcelable.Creator<FreeMinutesActivation> {

            override fun createFromParcel(parcel: Parcel): FreeMinutesActivation {
                parcel.readInt()
                return FreeMinutesActivation
            }

            override fun newArray(size: Int): Array<FreeMinutesActivation?> = arrayOfNulls(size)
        }
    }

    /**
     * Singleton with the placeholder-int layout and a null key.
     */
    data object FreeTokenTrial : PaymentScreenContext(null) {

        override val screenName = "free_token_trial"

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<FreeTokenTrial> = object : Parcelable.Creator<FreeTokenTrial> {

            override fun createFromParcel(parcel: Parcel): FreeTokenTrial {
                parcel.readInt()
                return FreeTokenTrial
            }

            override fun newArray(size: Int): Array<FreeTokenTrial?> = arrayOfNulls(size)
        }
    }

    /**
     * Bonus screen keyed by what triggered it. For example, SignUpForBonus gives key
     * "sign_up_for_bonus".
     */
    class FreeDollarsOnceBonus(val trigger: BonusTrigger) : PaymentScreenContext(trigger.key) {

        enum class BonusTrigger(val key: String) {
            WebToAppInstall("web2app_install"),
            ForReviewInStore("for_review_in_store"),
            SignUpForBonus("sign_up_for_bonus"),
            EmailConsentForBonus("email_consent_for_bonus")
        }

        override val screenName: String = "free_dollars_once_bonus"

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Stores the trigger's constant name, which createFromParcel turns back into a
            // BonusTrigger with valueOf. A name that is not a constant throws there.
            parcel.writeString(trigger.name)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<FreeDollarsOnceBonus> = object : Parcelable.Creator<FreeDollarsOnceBonus> {

                override fun createFromParcel(parcel: Parcel): FreeDollarsOnceBonus = FreeDollarsOnceBonus(BonusTrigger.valueOf(parcel.readString()!!))

                override fun newArray(size: Int): Array<FreeDollarsOnceBonus?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * The offer string becomes the key as it is, with no mapping or check, and it may be null.
     */
    class DynamicSpecialOffer(val offer: String?) : PaymentScreenContext(offer) {

        override val screenName = "dynamic_special_offer"

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeString and readString carry a null through on their own, so unlike ChatPage
            // this layout needs no presence flag.
            parcel.writeString(offer)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<DynamicSpecialOffer> = object : Parcelable.Creator<DynamicSpecialOffer> {

                override fun createFromParcel(parcel: Parcel): DynamicSpecialOffer = DynamicSpecialOffer(parcel.readString())

                override fun newArray(size: Int): Array<DynamicSpecialOffer?> = arrayOfNulls(size)
            }
        }
    }
}
