/*
 * Lists the twelve zodiac signs from Aries to Pisces, each fixing its symbol character, a gradient
 * drawable and its element. The elements cycle fire, earth, air, water, so every fourth sign
 * shares an element, as Aries, Leo and Sagittarius do. Lookup by name goes through the companion
 * and gives null, not an exception, for unknown names.
 */
package unnamed

import androidx.annotation.DrawableRes
import genesis.nebula.R

enum class ZodiacSign2 {

    Aries {
        override val emoji = '♈'
        override val gradientIcon = R.drawable.ic_gradient_zodiac_aries
        override val zodiacElement = ZodiacElement.FIRE
    },
    Taurus {
        override val emoji = '♉'
        override val gradientIcon = R.drawable.ic_gradient_zodiac_taurus
        override val zodiacElement = ZodiacElement.EARTH
    },
    Gemini {
        override val emoji = '♊'
        override val gradientIcon = R.drawable.ic_gradient_zodiac_gemini
        override val zodiacElement = ZodiacElement.AIR
    },
    Cancer {
        override val emoji = '♋'
        override val gradientIcon = R.drawable.ic_gradient_zodiac_cancer
        override val zodiacElement = ZodiacElement.WATER
    },
    Leo {
        override val emoji = '♌'
        override val gradientIcon = R.drawable.ic_gradient_zodiac_leo
        override val zodiacElement = ZodiacElement.FIRE
    },
    Virgo {
        override val emoji = '♍'
        override val gradientIcon = R.drawable.ic_gradient_zodiac_virgo
        override val zodiacElement = ZodiacElement.EARTH
    },
    Libra {
        override val emoji = '♎'
        override val gradientIcon = R.drawable.ic_gradient_zodiac_libra
        override val zodiacElement = ZodiacElement.AIR
    },
    Scorpio {
        override val emoji = '♏'
        override val gradientIcon = R.drawable.ic_gradient_zodiac_scorpio
        override val zodiacElement = ZodiacElement.WATER
    },
    Sagittarius {
        override val emoji = '♐'
        override val gradientIcon = R.drawable.ic_gradient_zodiac_sagittarius
        override val zodiacElement = ZodiacElement.FIRE
    },
    Capricorn {
        override val emoji = '♑'
        override val gradientIcon = R.drawable.ic_gradient_zodiac_capricorn
        override val zodiacElement = ZodiacElement.EARTH
    },
    Aquarius {
        override val emoji = '♒'
        override val gradientIcon = R.drawable.ic_gradient_zodiac_aquarius
        override val zodiacElement = ZodiacElement.AIR
    },
    Pisces {
        override val emoji = '♓'
        override val gradientIcon = R.drawable.ic_gradient_zodiac_pisces
        override val zodiacElement = ZodiacElement.WATER
    };

    /**
     * Each constant's symbol is a Unicode zodiac character from ♈ to ♓, in the same order as the
     * constants.
     */
    abstract val emoji: Char

    /**
     * The annotation lets lint check that every value is a drawable resource id.
     */
    @get:DrawableRes
    abstract val gradientIcon: Int

    /**
     * Follows the four-element cycle, so a sign has the same element as the sign four places away
     * from it.
     */
    abstract val zodiacElement: ZodiacElement

    /**
     * values() is scanned in declaration order. Only the first character is changed, so "LEO"
     * stays uppercase and gives null, and " leo" with a leading space also gives null.
     */
    companion object {

        /**
         * The input is capitalized first and must then equal a constant's name exactly, for
         * example "leo" gives Leo. The match is otherwise case-sensitive and gives null when
         * nothing matches.
         */
        fun fromName(zodiac: String): ZodiacSign2? = zodiac.replaceFirstChar { it.titlecase() }.let { filteredZodiac ->
            ZodiacSign2.values()
                .firstOrNull { zodiacSignSelf -> zodiacSignSelf.name == filteredZodiac }
        }
    }
}
