/*
 * Identifies which sale or top-up screen is shown as a string screenKey, and lets that value
 * travel inside an Android Parcel. Singleton variants carry fixed keys. Parameterized classes
 * derive the key from their argument: an enum key, a free string, a nested Context, a nullable
 * suffix or a design type. Each class writes only the data needed to rebuild itself, and its
 * companion CREATOR reads that data back in the same order. The concrete class is recorded by the
 * enclosing writeParcelable call, as ScreenOpenParams does. FreeMinutes.Context repeats the same
 * pattern one level down.
 */
package genesis.nebula.infrastructure.analytics.event.type.psychics.balance

import android.os.Parcel
import android.os.Parcelable
import unnamed.AnalyticsEvent.OutOfFundsDesignType

// Singleton subtypes write a single marker value to the parcel.
sealed class SaleScreenType : Parcelable {
    /**
     * Each subtype supplies this string, either as a constant or built from its constructor
     * argument. Nothing enforces uniqueness, so Custom("free_token_trial") yields the same key as
     * FreeTokenTrial.
     */
    abstract val screenKey: String

    data object FreeDollarsOnceBonus : SaleScreenType() {
        override val screenKey: String = "free_dollars_once_bonus"

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<FreeDollarsOnceBonus> = FreeDollarsOnceBonusCreator()
    }

    data object FreeTokenTrial : SaleScreenType() {
        override val screenKey: String = "free_token_trial"

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<FreeTokenTrial> = FreeTokenTrialCreator()
    }

    data object ChatPersonalDiscount : SaleScreenType() {
        override val screenKey: String = "chat_personal_discount"

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<ChatPersonalDiscount> = ChatPersonalDiscountCreator()
    }

    /**
     * Wraps one of the two popup options, so the screen key is chosen by the option rather than
     * fixed.
     */
    class ChatGetFunds(
        val context: ChatGetFundsOption,
    ) : SaleScreenType() {
        /**
         * The key is computed once at construction from the option; for example, ChatGetFundsPopup
         * gives "chat_get_funds_pop_up".
         */
        override val screenKey: String = context.key

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The enum constant name, not its key, is written, so ChatGetFundsPopup travels as
            // "ChatGetFundsPopup" and valueOf restores it on read.
            parcel.writeString(context.name)
        }

        override fun describeContents(): Int = 0

        enum class ChatGetFundsOption(val key: String) {
            ChatGetFundsPopup("chat_get_funds_pop_up"),
            ChatGetFundsPopupWithOptions("chat_get_funds_pop_up_with_options"),
        }

        /**
         * A companion object named CREATOR becomes the static CREATOR field on ChatGetFunds, which
         * is what Parcel looks for.
         */
        companion object CREATOR : Parcelable.Creator<ChatGetFunds> {
            override fun createFromParcel(parcel: Parcel): ChatGetFunds {
                // A missing string fails at !!, and a name that matches no constant makes valueOf
                // throw IllegalArgumentException.
                return ChatGetFunds(context = ChatGetFundsOption.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<ChatGetFunds?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object CustomIntroOffer : SaleScreenType() {
        override val screenKey: String = "custom_intro_offer"

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<CustomIntroOffer> = CustomIntroOfferCreator()
    }

    /**
     * Passes any caller string through unchanged as the screen key.
     */
    class Custom(
        val key: String,
    ) : SaleScreenType() {
        override val screenKey: String = key

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Custom> {
            override fun createFromParcel(parcel: Parcel): Custom {
                // The !! holds because key is non-null, so writeParcel never writes a null string.
                return Custom(key = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<out Custom?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Delegates the screen key to the nested Context, so the key depends on which Context variant
     * is supplied.
     */
    class FreeMinutes(
        val context: Context,
    ) : SaleScreenType() {
        override val screenKey: String = context.contextKey

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeParcelable records the concrete Context class ahead of its data, so the read
            // side finds the matching nested creator.
            parcel.writeParcelable(context, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<FreeMinutes> {
            override fun createFromParcel(parcel: Parcel): FreeMinutes {
                // Context's class loader resolves the nested subclasses. Because context is a
                // non-null val, a null is never written here, and the !! relies on that.
                return FreeMinutes(context = parcel.readParcelable(Context::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<FreeMinutes?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Follows the outer sealed-class scheme: fixed contextKey singletons plus one free-string
         * Custom variant.
         */
        sealed class Context : Parcelable {
            abstract val contextKey: String

            data object ChatList : Context() {
                override val contextKey: String = "chatlist"

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(1)
                }

                override fun describeContents(): Int = 0

                @JvmField
                val CREATOR: Parcelable.Creator<ChatList> = ChatListCreator()
            }

            /**
             * Shares its name with the outer SaleScreenType.Custom but is a separate class with
             * its own creator.
             */
            class Custom(val key: String) : Context() {
                override val contextKey: String = key

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(key)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<Custom> {
                    override fun createFromParcel(parcel: Parcel): Custom {
                        return Custom(key = parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<out Custom?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            data object AsknebulaTrialForQuiz : Context() {
                override val contextKey: String = "asknebula_trial_for_quiz"

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(1)
                }

                override fun describeContents(): Int = 0

                @JvmField
                val CREATOR: Parcelable.Creator<AsknebulaTrialForQuiz> = AsknebulaTrialForQuizCreator()
            }

            data object AsknebulaTrialSaleScreen : Context() {
                override val contextKey: String = "asknebula_trial_sale_screen"

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(1)
                }

                override fun describeContents(): Int = 0

                @JvmField
                val CREATOR: Parcelable.Creator<AsknebulaTrialSaleScreen> = AsknebulaTrialSaleScreenCreator()
            }
        }
    }

    /**
     * The suffix is interpolated as-is: "spring" gives "dynamic_special_offer_spring", and null
     * gives "dynamic_special_offer_null".
     */
    class DynamicSpecialOffer(val suffix: String?) : SaleScreenType() {
        override val screenKey: String = "dynamic_special_offer_$suffix"

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Parcel.writeString accepts null and readString returns it as null, so a null suffix
            // round-trips without an extra flag.
            parcel.writeString(suffix)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DynamicSpecialOffer> {
            override fun createFromParcel(parcel: Parcel): DynamicSpecialOffer {
                return DynamicSpecialOffer(suffix = parcel.readString())
            }

            override fun newArray(size: Int): Array<DynamicSpecialOffer?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Prefixes the design's key with "balance_", so the key follows whatever key the design type
     * defines.
     */
    class Balance(val design: OutOfFundsDesignType) : SaleScreenType() {
        override val screenKey: String = "balance_${design.key}"

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Renaming an OutOfFundsDesignType constant makes valueOf throw IllegalArgumentException for
            // parcels written under the old name.
            parcel.writeString(design.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Balance> {
            override fun createFromParcel(parcel: Parcel): Balance {
                return Balance(design = OutOfFundsDesignType.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<out Balance?> {
                return arrayOfNulls(size)
            }
        }
    }

    data object OneClickIntroOffer : SaleScreenType() {
        override val screenKey: String = "one_click_intro_offer"

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<OneClickIntroOffer> = OneClickIntroOfferCreator()
    }

    data object WebToAppDiscount : SaleScreenType() {
        override val screenKey: String = "web2app_discount"

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<WebToAppDiscount> = WebToAppDiscountCreator()
    }

    data object AutorefillError : SaleScreenType() {
        override val screenKey: String = "autorefill_error_screen"

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<AutorefillError> = AutorefillErrorCreator()
    }

    data object BalanceWebToApp : SaleScreenType() {
        override val screenKey: String = "balance_web_to_app"

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<BalanceWebToApp> = BalanceWebToAppCreator()
    }

    /**
     * Has a fixed key, independent of any design type, even though it uses the Balance-style
     * prefix.
     */
    data object SimplePayment : SaleScreenType() {
        /**
         * This shares the "balance_" prefix with Balance keys. A OutOfFundsDesignType key of
         * "simple_web_to_app" would produce this same screenKey.
         */
        override val screenKey: String = "balance_simple_web_to_app"

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<SimplePayment> = SimplePaymentCreator()
    }

    data object SimplePaymentExtraTrial : SaleScreenType() {
        /**
         * Also starts with "balance_", so a Balance whose design key is
         * "simple_web_to_app_extra_trial" produces the same string.
         */
        override val screenKey: String = "balance_simple_web_to_app_extra_trial"

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<SimplePaymentExtraTrial> = SimplePaymentExtraTrialCreator()
    }

    data object DiscountViaPromoCode : SaleScreenType() {
        override val screenKey: String = "discounts_via_promo_code"

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<DiscountViaPromoCode> = DiscountViaPromoCodeCreator()
    }

    data object KeenOffer : SaleScreenType() {
        /**
         * The key string is not derived from the object name. Renaming KeenOffer leaves the
         * reported key unchanged, while editing this string changes it.
         */
        override val screenKey: String = "pinned_intro_offer"

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<KeenOffer> = KeenOfferCreator()
    }

    data object SimpleOffer : SaleScreenType() {
        /**
         * Unlike SimplePayment, this key carries no "balance_" prefix.
         */
        override val screenKey: String = "simple_intro"

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<SimpleOffer> = SimpleOfferCreator()
    }
}
