/*
 * Defines the twelve zodiac signs, which Gson reads and writes under lowercase JSON names. The
 * companion offers three independent lookups: free text to a sign, a date to the sign whose day
 * range holds it, and a sign to a fixed 1990 timestamp. The lookups share no state, so they can be
 * called in any order. The date-based lookups both work in UTC, so their results do not depend on
 * the device's time zone.
 */
package genesis.nebula.data.entity.zodiac

import com.google.gson.annotations.SerializedName
import unnamed.isBetween
import unnamed.normalize
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone

enum class ZodiacSignTypeEntity {
    @SerializedName("aries") Aries,
    @SerializedName("taurus") Taurus,
    @SerializedName("gemini") Gemini,
    @SerializedName("cancer") Cancer,
    @SerializedName("leo") Leo,
    @SerializedName("virgo") Virgo,
    @SerializedName("libra") Libra,
    @SerializedName("scorpio") Scorpio,
    @SerializedName("sagittarius") Sagittarius,
    @SerializedName("capricorn") Capricorn,
    @SerializedName("aquarius") Aquarius,
    @SerializedName("pisces") Pisces;

    companion object {
        /**
         * Lowercases and normalizes the input, then compares it with the constant names (such as
         * Aries), not with the serialized names; returns null when no constant matches.
         */
        fun from(zodiac: String): ZodiacSignTypeEntity? =
            zodiac.lowercase()
                .normalize()
                .run { ZodiacSignTypeEntity.values().firstOrNull { it.name == this } }

        fun type(date: Date): ZodiacSignTypeEntity {
            val calendar = GregorianCalendar(TimeZone.getTimeZone("UTC"))
            calendar.time = date
            val day = calendar[Calendar.DAY_OF_MONTH]
            // Calendar.MONTH counts from 0, so adding 1 gives 1 for January through 12 for
            // December, matching the month numbers used in the branches below.
            val month = calendar[Calendar.MONTH] + 1
            // Branches are tried top to bottom, and each pairs a late-month range with an early
            // range of the next month; any date no branch claims falls through to Capricorn, which
            // has no explicit range of its own.
            return when {
                isBetween(20, 31, 1, day) && month == 1 ||
                        isBetween(1, 18, 1, day) && month == 2 -> Aquarius
                isBetween(19, 29, 1, day) && month == 2 ||
                        isBetween(1, 20, 1, day) && month == 3 -> Pisces
                isBetween(21, 31, 1, day) && month == 3 ||
                        isBetween(1, 19, 1, day) && month == 4 -> Aries
                isBetween(20, 30, 1, day) && month == 4 ||
                        isBetween(1, 20, 1, day) && month == 5 -> Taurus
                isBetween(21, 31, 1, day) && month == 5 ||
                        isBetween(1, 20, 1, day) && month == 6 -> Gemini
                isBetween(21, 30, 1, day) && month == 6 ||
                        isBetween(1, 22, 1, day) && month == 7 -> Cancer
                isBetween(23, 31, 1, day) && month == 7 ||
                        isBetween(1, 22, 1, day) && month == 8 -> Leo
                isBetween(23, 31, 1, day) && month == 8 ||
                        isBetween(1, 22, 1, day) && month == 9 -> Virgo
                isBetween(23, 30, 1, day) && month == 9 ||
                        isBetween(1, 22, 1, day) && month == 10 -> Libra
                isBetween(23, 31, 1, day) && month == 10 ||
                        isBetween(1, 21, 1, day) && month == 11 -> Scorpio
                isBetween(22, 30, 1, day) && month == 11 ||
                        isBetween(1, 21, 1, day) && month == 12 -> Sagittarius
                else -> Capricorn
            }
        }

        fun firstZodiacDate(zodiac: ZodiacSignTypeEntity): Long =
            GregorianCalendar(TimeZone.getTimeZone("UTC")).apply {
                // Calendar months are zero-based, so Pisces at month 2 lands on March 1, 1990 UTC
                // and Capricorn at 0 on January 1; the calendar's time is then returned as epoch
                // milliseconds.
                when (zodiac) {
                    Pisces -> set(1990, 2, 1)
                    Aries -> set(1990, 3, 1)
                    Taurus -> set(1990, 4, 1)
                    Gemini -> set(1990, 5, 1)
                    Cancer -> set(1990, 6, 1)
                    Leo -> set(1990, 7, 1)
                    Virgo -> set(1990, 8, 1)
                    Libra -> set(1990, 9, 1)
                    Scorpio -> set(1990, 10, 1)
                    Sagittarius -> set(1990, 11, 1)
                    Capricorn -> set(1990, 0, 1)
                    Aquarius -> set(1990, 1, 1)
                }
            }.time.time
    }
}
