/*
 * Lists five forecast focus areas, declared in order from Love to Career.
 */
package genesis.nebula.model.horoscope

enum class ForecastFocusDTO {
    Love, Family, Relationship, Health, Career
}
