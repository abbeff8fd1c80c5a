/*
 * Segmented menu types, built from lowercase strings through typeOf.
 */
package genesis.nebula.data.entity.feed

enum class SegmentedMenuTypeEntity {
    Planets,
    Houses,
    Traits;

    companion object {

        /**
         * Only the exact lowercase strings match, so "Planets" or a null name returns null.
         */
        fun typeOf(name: String?) = when (name) {
            "planets" -> Planets
            "houses" -> Houses
            "traits" -> Traits
            else -> null
        }
    }
}
