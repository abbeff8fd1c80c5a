/*
 * Zodiac header feed item; zodiacName is required, while background and icon default to null.
 */
package genesis.nebula.model.feed

class ZodiacHeaderDTO(
    val background: String? = null,
    val icon: String? = null,
    val zodiacName: String,
) : FeedItemDTO
