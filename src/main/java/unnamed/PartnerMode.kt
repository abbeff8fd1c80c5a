/*
 * Modes for partner display, including an empty-partner case.
 */
package unnamed

enum class PartnerMode {
    EmptyPartner,
    Partner,
    Zodiac,
    PartnerZodiac;
}
