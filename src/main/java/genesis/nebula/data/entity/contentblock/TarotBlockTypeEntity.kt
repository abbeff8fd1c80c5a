/*
 * Tarot block types for one to four cards. Each key repeats the constant's SerializedName value,
 * so the JSON name and the lookup key stay identical.
 */
package genesis.nebula.data.entity.contentblock

import com.google.gson.annotations.SerializedName

enum class TarotBlockTypeEntity : ContentBlockTypeEntity {
    @SerializedName("tarot_cards_one")
    One {
        override val key: String = "tarot_cards_one"
    },

    @SerializedName("tarot_cards_two")
    Two {
        override val key: String = "tarot_cards_two"
    },

    @SerializedName("tarot_cards_three")
    Three {
        override val key: String = "tarot_cards_three"
    },

    @SerializedName("tarot_cards_four")
    Four {
        override val key: String = "tarot_cards_four"
    },
}
