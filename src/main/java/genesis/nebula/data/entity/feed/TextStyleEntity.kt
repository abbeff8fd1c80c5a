/*
 * Lists the feed text styles and turns lowercase style names into them.
 */
package genesis.nebula.data.entity.feed

enum class TextStyleEntity {
    Light,
    Bold,
    Regular;

    companion object {

        /**
         * Only exact lowercase names match, so null, other casing or an unknown name returns null.
         */
        fun typeOf(name: String?): TextStyleEntity? =
            when (name) {
                "bold" -> Bold
                "light" -> Light
                "regular" -> Regular
                else -> null
            }

    }

}
