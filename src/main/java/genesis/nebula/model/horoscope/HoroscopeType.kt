package genesis.nebula.model.horoscope

/**
 * The period a horoscope covers; the data layer's HoroscopeTypeEntity maps to it by name. YEAR_NF
 * and NEXT_YEAR_NF are the year pages the back end sends; YEAR and NEXT_YEAR are kept for the
 * tabs that remote config may name.
 */
enum class HoroscopeType {
    YESTERDAY,
    TODAY,
    TOMORROW,
    WEEK,
    MONTH,
    YEAR,
    YEAR_NF,
    NEXT_YEAR,
    NEXT_YEAR_NF,
}
