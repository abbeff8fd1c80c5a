/*
 * Enumerates the seven next-year horoscope block types. Gson picks the constant whose
 * @SerializedName matches the incoming value, and key returns that same text. A new constant
 * therefore needs both set to one string, plus a same-named constant in
 * HoroscopeBlockNextYearType.
 */
package genesis.nebula.data.entity.contentblock

import com.google.gson.annotations.SerializedName

enum class HoroscopeBlockNextYearTypeEntity : ContentBlockTypeEntity {
    @SerializedName("next_yearly_planets")
    Planets {
        override val key = "next_yearly_planets"
    },

    @SerializedName("next_yearly_superpower")
    Superpower {
        override val key = "next_yearly_superpower"
    },

    @SerializedName("next_yearly_months")
    Months {
        override val key = "next_yearly_months"
    },

    @SerializedName("next_yearly_transits")
    Transits {
        override val key = "next_yearly_transits"
    },

    @SerializedName("next_yearly_main_horoscope")
    Main {
        override val key = "next_yearly_main_horoscope"
    },

    @SerializedName("next_yearly_focus")
    Focus {
        override val key = "next_yearly_focus"
    },

    @SerializedName("next_yearly_greeting")
    Greeting {
        override val key = "next_yearly_greeting"
    };
}
