/*
 * A love horoscope feed item made of a titled compatibility text and an optional content string.
 */
package genesis.nebula.data.entity.feed.compatibility

import genesis.nebula.data.entity.feed.FeedItemEntity

class CompatibilityLoveHoroscopeEntity(
    val text: CompatibilityTitledTextEntity,
    val content: String?,
) : FeedItemEntity
