/*
 * Describes one zodiac sign as a selectable item and turns its fields into titled info blocks.
 * infoSections splits the eight SignDetailSection entries into two groups of four. Each entry's
 * info reads the matching profile fields, takes a localized title from resources, and wraps the
 * values in a TextBlock of text and icon chunks. isSelected and action hold mutable per-item
 * state.
 */
package unnamed

import android.content.Context
import genesis.nebula.R

data class ZodiacSignProfile(
    val type: ZodiacSign2,
    val gender: Gender,
    val name: String,
    val dates: String,
    val symbol: String,
    val phrase: String,
    val color: ZodiacColor?,
    val days: List<String>,
    val polarity: String,
    val modality: ZodiacModality,
    val planets: List<Planet>,
    val element: ZodiacElement,
    val firstDate: Long,
) : SelectableItem {
    /**
     * The icon follows the sign type, while the background drawable is the same for every sign.
     */
    override val iconId: Int
        get() = type.gradientIcon
    override val background: Int = R.drawable.bg_zodiac_icon

    /**
     * These are declared in the class body, so selection state and the click action are left out
     * of the generated equals, hashCode and copy; two profiles differing only in selection compare
     * equal.
     */
    override var isSelected: Boolean = false
    override var action: ((item: SelectableItem) -> Unit)? = null

    override fun getName(context: Context): String = name

    /**
     * The first group holds symbol, phrase, color and lucky days; the second holds element,
     * polarity, modality and planets. The pair is built anew for each instance.
     */
    val infoSections: Pair<List<SignDetailSection>, List<SignDetailSection>> = arrayListOf(
        SignDetailSection.Symbol,
        SignDetailSection.KeyPhrase,
        SignDetailSection.SpiritColor,
        SignDetailSection.LuckyDay
    ) to arrayListOf(
        SignDetailSection.Element,
        SignDetailSection.Polarity,
        SignDetailSection.Modality,
        SignDetailSection.PlanetInfo
    )

    /**
     * Only constructor fields are printed; selection, action and sections are not.
     */
    override fun toString(): String {
        return "ZodiacSign(type=$type, gender=$gender, name=$name, dates=$dates, symbol=$symbol, phrase=$phrase" +
            ", color=$color, days=$days, polarity=$polarity, modality=$modality, planets=$planets" +
            ", element=$element, firstDate=$firstDate)"
    }

    /**
     * Each entry produces an ExtendedInfo for one kind of profile field, with its title taken from
     * a string resource.
     */
    enum class SignDetailSection {
        Symbol {
            override fun info(sign: ZodiacSignProfile, context: Context): ExtendedInfo {
                val title = context.getString(R.string.onboarding_rising_symbol)
                // capitalize uppercases only the first character, so a symbol "ram" shows as
                // "Ram".
                val info = TextBlock(listOf(TextChunk(ChunkType.Text, sign.symbol.capitalize(), null)))
                return ExtendedInfo(title = title, info = info)
            }
        },
        KeyPhrase {
            override fun info(sign: ZodiacSignProfile, context: Context): ExtendedInfo {
                val title = context.getString(R.string.onboarding_rising_key_phrase)
                val info = TextBlock(listOf(TextChunk(ChunkType.Text, sign.phrase.capitalize(), null)))
                return ExtendedInfo(title = title, info = info)
            }
        },
        SpiritColor {
            override fun info(sign: ZodiacSignProfile, context: Context): ExtendedInfo {
                val title = context.getString(R.string.onboarding_rising_spirit_color)
                // With no color, or a color with no localized name, the result keeps the title and
                // has null info instead of a text block.
                val color = sign.color ?: return ExtendedInfo(title = title, info = null)
                val name = color.name(context) ?: return ExtendedInfo(title = title, info = null)
                val icon = color.iconName(context)
                // A text chunk is followed by an icon chunk, the same pairing used by Element and
                // Modality.
                val info = TextBlock(listOf(TextChunk(ChunkType.Text, name, null), TextChunk(ChunkType.Icon, icon, null)))
                return ExtendedInfo(title = title, info = info)
            }
        },
        LuckyDay {
            override fun info(sign: ZodiacSignProfile, context: Context): ExtendedInfo {
                // Each day is capitalized and put on its own line, so ["monday", "friday"] becomes
                // "Monday\nFriday" inside one text chunk.
                val days = sign.days.joinToString("\n") { it.capitalize() }
                val info = TextBlock(listOf(TextChunk(ChunkType.Text, days, null)))
                return ExtendedInfo(
                    title = context.getString(R.string.onboarding_rising_lucky_day),
                    info = info
                )
            }
        },
        Element {
            override fun info(sign: ZodiacSignProfile, context: Context): ExtendedInfo {
                val title = context.getString(R.string.onboarding_rising_element)
                val element = sign.element
                val name = element.name(context)
                val icon = element.iconName(context)
                val info = TextBlock(listOf(TextChunk(ChunkType.Text, name, null), TextChunk(ChunkType.Icon, icon, null)))
                return ExtendedInfo(title = title, info = info)
            }
        },
        Polarity {
            override fun info(sign: ZodiacSignProfile, context: Context): ExtendedInfo {
                val title = context.getString(R.string.onboarding_rising_polarity)
                val info = TextBlock(listOf(TextChunk(ChunkType.Text, sign.polarity.capitalize(), null)))
                return ExtendedInfo(title = title, info = info)
            }
        },
        Modality {
            override fun info(sign: ZodiacSignProfile, context: Context): ExtendedInfo {
                val title = context.getString(R.string.onboarding_rising_modality)
                val modality = sign.modality
                val name = modality.name(context)
                val icon = modality.iconName(context)
                val info = TextBlock(listOf(TextChunk(ChunkType.Text, name, null), TextChunk(ChunkType.Icon, icon, null)))
                return ExtendedInfo(title = title, info = info)
            }
        },
        PlanetInfo {
            override fun info(sign: ZodiacSignProfile, context: Context): ExtendedInfo {
                val list = ArrayList<TextChunk>()
                // Each planet adds two chunks, with a newline text chunk between planets but not
                // after the last. Two planets give five chunks, one gives two, and none gives an
                // empty block that still has a title.
                sign.planets.forEachIndexed { index, planet ->
                    val name = planet.name(context)
                    val icon = planet.iconName(context)
                    list += TextChunk(ChunkType.Text, name, null)
                    list += TextChunk(ChunkType.Icon, icon, null)
                    if (index != sign.planets.lastIndex) {
                        list += TextChunk(ChunkType.Text, "\n", null)
                    }
                }
                val title = context.getString(R.string.onboarding_rising_ruling_planet)
                return ExtendedInfo(title = title, info = TextBlock(list))
            }
        };

        /**
         * Every entry must override this; callers choose the section and pass in the profile and a
         * context for resources.
         */
        abstract fun info(sign: ZodiacSignProfile, context: Context): ExtendedInfo
    }

}
