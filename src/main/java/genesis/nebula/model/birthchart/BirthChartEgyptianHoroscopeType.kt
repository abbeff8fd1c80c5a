/*
 * Lists twelve Egyptian sign names; declaration order fixes each constant's ordinal.
 */
package genesis.nebula.model.birthchart

enum class BirthChartEgyptianHoroscopeType {
    Set,
    Bastet,
    Anubis,
    Nile,
    AmunRa,
    Mut,
    Geb,
    Osiris,
    Isis,
    Thoth,
    Horus,
    Sekhmet
}
