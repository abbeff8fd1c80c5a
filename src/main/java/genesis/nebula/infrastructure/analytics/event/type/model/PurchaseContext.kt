/*
 * Describes where in the app a purchase flow was started, so analytics code can tag the purchase
 * with an event name and optional offer, campaign, screen and sub-key values. Callers hold a
 * PurchaseContext and read eventName plus the four optional properties. Every variant implements
 * Parcelable, so a context can travel between Android components. Singleton variants hand back the
 * same instance from their CREATOR, and variants with data write their fields to the Parcel in a
 * fixed order that their CREATOR reads back in that same order. Enum-backed variants store the
 * enum constant's name, not its key, and rebuild it with valueOf.
 */
package genesis.nebula.infrastructure.analytics.event.type.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Being sealed, every direct variant is declared in this file, so a when over PurchaseContext can
 * be exhaustive without an else branch.
 */
sealed class PurchaseContext : Parcelable {

    /**
     * Each variant fixes this to one string for its whole type, so it cannot tell two Reading or
     * Horoscope instances apart; subKey carries that detail.
     */
    abstract val eventName: String

    /**
     * The four optional properties default to null, and a variant overrides only the ones it
     * carries, so consumers must treat null as "not present" rather than as an error.
     */
    open val offer: String?
        get() = null

    open val campaign: String?
        get() = null

    open val screen: String?
        get() = null

    open val subKey: String?
        get() = null

    /**
     * Singleton variants carry no data, and restoring one from a Parcel returns the same instance,
     * so identity checks and when-matching still work after a round trip.
     */
    object Launch : PurchaseContext() {
        override val eventName: String = "launch"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR = object : Parcelable.Creator<Launch> {
            override fun createFromParcel(parcel: Parcel): Launch = Launch
            override fun newArray(size: Int): Array<Launch?> = arrayOfNulls(size)
        }
    }

    object InternalNebulaAd : PurchaseContext() {
        override val eventName: String = "internal_nebula_ads"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR = object : Parcelable.Creator<InternalNebulaAd> {
            override fun createFromParcel(parcel: Parcel): InternalNebulaAd = InternalNebulaAd
            override fun newArray(size: Int): Array<InternalNebulaAd?> = arrayOfNulls(size)
        }
    }

    object Compatibility : PurchaseContext() {
        override val eventName: String = "compatibility"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR = object : Parcelable.Creator<Compatibility> {
            override fun createFromParcel(parcel: Parcel): Compatibility = Compatibility
            override fun newArray(size: Int): Array<Compatibility?> = arrayOfNulls(size)
        }
    }

    object CompatibilityBlurReport : PurchaseContext() {
        override val eventName: String = "blur_report_mixed"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR = object : Parcelable.Creator<CompatibilityBlurReport> {
            override fun createFromParcel(parcel: Parcel): CompatibilityBlurReport = CompatibilityBlurReport
            override fun newArray(size: Int): Array<CompatibilityBlurReport?> = arrayOfNulls(size)
        }
    }

    object FreeTrialButton : PurchaseContext() {
        override val eventName: String = "free_trial_button"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR = object : Parcelable.Creator<FreeTrialButton> {
            override fun createFromParcel(parcel: Parcel): FreeTrialButton = FreeTrialButton
            override fun newArray(size: Int): Array<FreeTrialButton?> = arrayOfNulls(size)
        }
    }

    object Friends : PurchaseContext() {
        override val eventName: String = "friends"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR = object : Parcelable.Creator<Friends> {
            override fun createFromParcel(parcel: Parcel): Friends = Friends
            override fun newArray(size: Int): Array<Friends?> = arrayOfNulls(size)
        }
    }

    object Tarot : PurchaseContext() {
        override val eventName: String = "tarot"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR = object : Parcelable.Creator<Tarot> {
            override fun createFromParcel(parcel: Parcel): Tarot = Tarot
            override fun newArray(size: Int): Array<Tarot?> = arrayOfNulls(size)
        }
    }

    object SettingsUnlock : PurchaseContext() {
        override val eventName: String = "settings_unlock"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR = object : Parcelable.Creator<SettingsUnlock> {
            override fun createFromParcel(parcel: Parcel): SettingsUnlock = SettingsUnlock
            override fun newArray(size: Int): Array<SettingsUnlock?> = arrayOfNulls(size)
        }
    }

    object SpecialOffer : PurchaseContext() {
        override val eventName: String = "special_offer"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR = object : Parcelable.Creator<SpecialOffer> {
            override fun createFromParcel(parcel: Parcel): SpecialOffer = SpecialOffer
            override fun newArray(size: Int): Array<SpecialOffer?> = arrayOfNulls(size)
        }
    }

    /**
     * eventName is "reading" for every type, and the chosen ReadingType shows up only through
     * subKey; for example, Reading(Palmistry) reports eventName "reading" and subKey
     * "palm_reading".
     */
    class Reading(val subCxt: ReadingType) : PurchaseContext() {

        override val eventName: String = "reading"

        override val subKey: String
            get() = subCxt.key

        /**
         * key is the analytics string, but the constant's Kotlin name is what gets parceled, so
         * renaming a constant stops older parcels from restoring, while changing key does not.
         */
        enum class ReadingType(val key: String) {
            Numerology("numerology"),
            Egyptian("egyptian_astrology"),
            Palmistry("palm_reading"),
            LoveTarot("love_tarot"),
            LoveConnection("love_connection"),
            NatalChart("natal_chart"),
            Direct("direct")
        }

        override fun describeContents(): Int = 0
        /**
         * Writes subCxt.name (for example "NatalChart"), not key ("natal_chart"), and
         * createFromParcel must read it back with valueOf to match.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(subCxt.name)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Reading> {
                // valueOf throws IllegalArgumentException if the stored name matches no constant,
                // and !! throws if the string read back is null.
                override fun createFromParcel(parcel: Parcel): Reading = Reading(ReadingType.valueOf(parcel.readString()!!))
                override fun newArray(size: Int): Array<Reading?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Follows the same pattern as Reading: Horoscope(NextYear) yields eventName "horoscope" and
     * subKey "next_year", and it parcels as "NextYear".
     */
    class Horoscope(val subCxt: HoroscopePeriod) : PurchaseContext() {

        override val eventName: String = "horoscope"

        override val subKey: String
            get() = subCxt.key

        enum class HoroscopePeriod(val key: String) {
            Yesterday("yesterday"),
            Tomorrow("tomorrow"),
            Today("today"),
            Week("week"),
            Month("month"),
            Year("year"),
            NextYear("next_year")
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(subCxt.name)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Horoscope> {
                override fun createFromParcel(parcel: Parcel): Horoscope = Horoscope(HoroscopePeriod.valueOf(parcel.readString()!!))
                override fun newArray(size: Int): Array<Horoscope?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Follows the same pattern again: Calendar(Plants) reports subKey "plants", writes "Plants",
     * and restores through CalendarCategory.valueOf.
     */
    class Calendar(val subCxt: CalendarCategory) : PurchaseContext() {

        override val eventName: String = "calendar"

        override val subKey: String
            get() = subCxt.key

        enum class CalendarCategory(val key: String) {
            Beauty("beauty"),
            Plants("plants"),
            Health("health"),
            Fitness("fitness"),
            Home("home"),
            Travel("travel")
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(subCxt.name)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Calendar> {
                override fun createFromParcel(parcel: Parcel): Calendar = Calendar(CalendarCategory.valueOf(parcel.readString()!!))
                override fun newArray(size: Int): Array<Calendar?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * All three constructor values may be null, and they stay private, so consumers see them only
     * through the overridden properties below.
     */
    class RemoteSpecialOffer(
        private val offerValue: String?,
        private val campaignValue: String?,
        private val screenValue: String?
    ) : PurchaseContext() {

        override val eventName: String = "remote_special_offer"

        override val offer: String?
            get() = screenValue

        override val screen: String?
            get() = offerValue

        override val campaign: String?
            get() = campaignValue

        /**
         * subKey and campaign both return campaignValue, so a consumer reading either one gets the
         * same string.
         */
        override val subKey: String?
            get() = campaignValue

        override fun describeContents(): Int = 0

        /**
         * Writes the values in the order offer, campaign, screen, and createFromParcel reads them
         * in that order, so any reordering here must be mirrored there; writeString accepts null,
         * and readString returns it as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(offerValue)
            dest.writeString(campaignValue)
            dest.writeString(screenValue)
        }

        companion object CREATOR : Parcelable.Creator<RemoteSpecialOffer> {
            override fun createFromParcel(parcel: Parcel): RemoteSpecialOffer {
                return RemoteSpecialOffer(
                    offerValue = parcel.readString(),
                    campaignValue = parcel.readString(),
                    screenValue = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RemoteSpecialOffer?> = arrayOfNulls(size)
        }
    }

    /**
     * Takes screen directly as an overriding constructor property; a null screen is written as
     * null and read back as null.
     */
    class Winback(override val screen: String?) : PurchaseContext() {

        override val eventName: String = "winback"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(screen)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Winback> {
                override fun createFromParcel(parcel: Parcel): Winback = Winback(parcel.readString())
                override fun newArray(size: Int): Array<Winback?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Its eventName "first_launch" differs from Launch's "launch", so analytics report the two as
     * separate entry points.
     */
    object OnboardingSaleScreen : PurchaseContext() {
        override val eventName: String = "first_launch"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR = object : Parcelable.Creator<OnboardingSaleScreen> {
            override fun createFromParcel(parcel: Parcel): OnboardingSaleScreen = OnboardingSaleScreen
            override fun newArray(size: Int): Array<OnboardingSaleScreen?> = arrayOfNulls(size)
        }
    }

    /**
     * Has the same shape and parceling as Winback; only the type and eventName tell the two apart.
     */
    class Alternative(override val screen: String?) : PurchaseContext() {

        override val eventName: String = "alternative_screen"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(screen)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Alternative> {
                override fun createFromParcel(parcel: Parcel): Alternative = Alternative(parcel.readString())
                override fun newArray(size: Int): Array<Alternative?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * Declared as a class rather than an object, so each restore builds a new instance, and
     * because equals is not overridden, two BirthChart values compare unequal; match them with is
     * rather than ==.
     */
    class BirthChart : PurchaseContext() {
        override val eventName: String = "natal_chart_blur"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<BirthChart> {
                override fun createFromParcel(parcel: Parcel): BirthChart = BirthChart()
                override fun newArray(size: Int): Array<BirthChart?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * As a data object, it also gets a readable toString and an equals that treats any instance of
     * the type as equal.
     */
    data object ReadingInterval : PurchaseContext() {
        override val eventName: String = "after_cancel_web2app"

        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

        @JvmField
        val CREATOR = object : Parcelable.Creator<ReadingInterval> {
            override fun createFromParcel(parcel: Parcel): ReadingInterval = ReadingInterval
            override fun newArray(size: Int): Array<ReadingInterval?> = arrayOfNulls(size)
        }
    }

    /**
     * Holds a nested Parcelable sub-context instead of an enum, so subKey may be a fixed string
     * (Compatibility) or a value the caller supplies, possibly null (Default).
     */
    class FreePdfReport(val subCxt: SubContext) : PurchaseContext() {

        override val eventName: String = "free_pdf_report_button"

        override val subKey: String?
            get() = subCxt.key

        /**
         * Being sealed keeps the set of sub-contexts closed to the two declared here, so
         * readParcelable can only restore one of them.
         */
        sealed class SubContext : Parcelable {
            abstract val key: String?

            object Compatibility : SubContext() {
                override val key: String = "compatibility"

                override fun describeContents(): Int = 0
                override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

                @JvmField
                val CREATOR = object : Parcelable.Creator<Compatibility> {
                    override fun createFromParcel(parcel: Parcel): Compatibility = Compatibility
                    override fun newArray(size: Int): Array<Compatibility?> = arrayOfNulls(size)
                }
            }

            /**
             * Passing null gives the surrounding FreePdfReport a null subKey.
             */
            class Default(override val key: String?) : SubContext() {

                override fun describeContents(): Int = 0
                override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(key)

                companion object {
                    @JvmField
                    val CREATOR = object : Parcelable.Creator<Default> {
                        override fun createFromParcel(parcel: Parcel): Default = Default(parcel.readString())
                        override fun newArray(size: Int): Array<Default?> = arrayOfNulls(size)
                    }
                }
            }
        }

        override fun describeContents(): Int = 0
        /**
         * writeParcelable records the SubContext's class name before its contents, so the reader
         * can choose the CREATOR for Compatibility or for Default.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeParcelable(subCxt, flags)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<FreePdfReport> {
                // The SubContext class loader is passed so that the nested CREATOR classes can be
                // resolved. !! expects a value, and writeToParcel always writes a non-null subCxt.
                override fun createFromParcel(parcel: Parcel): FreePdfReport = FreePdfReport(parcel.readParcelable(SubContext::class.java.classLoader)!!)
                override fun newArray(size: Int): Array<FreePdfReport?> = arrayOfNulls(size)
            }
        }
    }
}
