/*
 * Lists the segmented menu types, and typeOf turns lowercase names into constants.
 */
package ob.co.data.entity.feed

enum class SegmentedMenuTypeEntity {
	Planets, Houses, Traits;

	companion object {
		/**
		 * Matching is exact and case-sensitive, so "Planets", an unknown name or null gives null.
		 */
		fun typeOf(name: String?) = when (name) {
			"planets" -> Planets
			"houses" -> Houses
			"traits" -> Traits
			else -> null
		}
	}
}
