/*
 * Enumerates the tarot card block variants, mapping each to its content block key.
 */
package genesis.nebula.model.contentblock

enum class TarotBlockType(override val key: String) : ContentBlockType {
    One("tarot_cards_one"),
    Two("tarot_cards_two"),
    Three("tarot_cards_three"),
    Four("tarot_cards_four")
}
