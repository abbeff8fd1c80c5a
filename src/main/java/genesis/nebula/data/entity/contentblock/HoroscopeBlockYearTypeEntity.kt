/*
 * Lists the kinds of yearly horoscope content block. Each constant appears twice with one
 * identical string: once as its Gson @SerializedName and once as the key property that
 * ContentBlockTypeEntity requires. So JSON parsing and key lookups share one identifier per block.
 */
package genesis.nebula.data.entity.contentblock

import com.google.gson.annotations.SerializedName

enum class HoroscopeBlockYearTypeEntity : ContentBlockTypeEntity {

    /**
     * Gson maps the JSON string current_yearly_months to this constant. A string that matches no
     * constant gets no constant, and Gson leaves the field null.
     */
    @SerializedName("current_yearly_months") Months {
        override val key = "current_yearly_months"
    },

    @SerializedName("current_yearly_focus") Focus {
        override val key = "current_yearly_focus"
    },

    @SerializedName("current_yearly_planets") Planets {
        override val key = "current_yearly_planets"
    },

    @SerializedName("current_yearly_greeting") Greeting {
        override val key = "current_yearly_greeting"
    },

    @SerializedName("current_yearly_main_horoscope") Main {
        override val key = "current_yearly_main_horoscope"
    },

    @SerializedName("current_yearly_superpower") Superpower {
        override val key = "current_yearly_superpower"
    },

    @SerializedName("current_yearly_transits") Transits {
        override val key = "current_yearly_transits"
    },
}
