/*
 * Names the seven next-year horoscope block types, each keyed by a next_yearly_ string.
 * SerializedName lets Gson read the wire string into the constant, and getKey returns that same
 * string.
 */
package ob.co.data.entity.contentblock

import com.google.gson.annotations.SerializedName

@Suppress("EnumEntryName")
enum class HoroscopeBlockNextYearTypeEntity : ContentBlockTypeEntity {
    @SerializedName(value = "next_yearly_planets")
    Planets {
        override fun getKey(): String = "next_yearly_planets"
    },
    @SerializedName(value = "next_yearly_superpower")
    Superpower {
        override fun getKey(): String = "next_yearly_superpower"
    },
    @SerializedName(value = "next_yearly_months")
    Months {
        override fun getKey(): String = "next_yearly_months"
    },
    @SerializedName(value = "next_yearly_transits")
    Transits {
        override fun getKey(): String = "next_yearly_transits"
    },
    /**
     * Main's key is next_yearly_main_horoscope, not next_yearly_main; the domain mapping still
     * looks up the name Main.
     */
    @SerializedName(value = "next_yearly_main_horoscope")
    Main {
        override fun getKey(): String = "next_yearly_main_horoscope"
    },
    @SerializedName(value = "next_yearly_focus")
    Focus {
        override fun getKey(): String = "next_yearly_focus"
    },
    @SerializedName(value = "next_yearly_greeting")
    Greeting {
        override fun getKey(): String = "next_yearly_greeting"
    }
}
