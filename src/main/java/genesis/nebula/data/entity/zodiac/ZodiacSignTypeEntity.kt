package genesis.nebula.data.entity.zodiac

import com.google.gson.annotations.SerializedName
import genesis.nebula.module.common.model.zodiac.ZodiacSignType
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
        fun from(zodiac: String): ZodiacSignTypeEntity? =
            zodiac.lowercase()
                .replaceFirstChar { it.titlecase() }
                .run { ZodiacSignTypeEntity.values().firstOrNull { it.name == this } }

        fun type(date: Date): ZodiacSignTypeEntity {
            // UTC fields are read, so a local date near midnight can fall on a neighbouring day.
            val calendar = GregorianCalendar(TimeZone.getTimeZone("UTC"))
            calendar.time = date
            val day = calendar[Calendar.DAY_OF_MONTH]
            // Calendar.MONTH is zero-based, so January reads 0 and becomes 1 here.
            val month = calendar[Calendar.MONTH] + 1
            return when {
                day in 20..31 && month == 1 ||
                        day in 1..18 && month == 2 -> Aquarius
                day in 19..29 && month == 2 ||
                        day in 1..20 && month == 3 -> Pisces
                day in 21..31 && month == 3 ||
                        day in 1..19 && month == 4 -> Aries
                day in 20..30 && month == 4 ||
                        day in 1..20 && month == 5 -> Taurus
                day in 21..31 && month == 5 ||
                        day in 1..20 && month == 6 -> Gemini
                day in 21..30 && month == 6 ||
                        day in 1..22 && month == 7 -> Cancer
                day in 23..31 && month == 7 ||
                        day in 1..22 && month == 8 -> Leo
                day in 23..31 && month == 8 ||
                        day in 1..22 && month == 9 -> Virgo
                day in 23..30 && month == 9 ||
                        day in 1..22 && month == 10 -> Libra
                day in 23..31 && month == 10 ||
                        day in 1..21 && month == 11 -> Scorpio
                day in 22..30 && month == 11 ||
                        day in 1..21 && month == 12 -> Sagittarius
                else -> Capricorn
            }
        }

        /**
         * Months are zero-based; each result is the 1st of a month inside that sign, e.g. Pisces →
         * 1 March 1990 UTC.
         */
        fun firstZodiacDate(zodiac: ZodiacSignTypeEntity): Long =
            GregorianCalendar(TimeZone.getTimeZone("UTC")).apply {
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
