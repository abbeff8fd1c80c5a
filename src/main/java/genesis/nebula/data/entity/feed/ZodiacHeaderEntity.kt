/*
 * A zodiac header feed item where background and icon may be absent but the name is required.
 */
package genesis.nebula.data.entity.feed

class ZodiacHeaderEntity(
    val background: String? = null,
    val icon: String? = null,
    val zodiacName: String
) : FeedItemEntity
