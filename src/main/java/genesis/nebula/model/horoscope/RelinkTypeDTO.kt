/*
 * Kinds of relink; Astrologers is the only one defined.
 */
package genesis.nebula.model.horoscope

enum class RelinkTypeDTO {
    Astrologers
}
