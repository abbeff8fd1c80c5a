/*
 * Partner kinds, each tied to a fixed string key.
 */
package unnamed

enum class PartnerType(
	val key: String,
) {
	EmptyPartner("empty_partner"),
	Partner("partner"),
	PartnerZodiac("partner_zodiac"),
	Zodiac("zodiac"),

}
