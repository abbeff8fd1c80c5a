/*
 * An affirmation feed item wrapping one titled compatibility text.
 */
package genesis.nebula.data.entity.feed.compatibility

import genesis.nebula.data.entity.feed.FeedItemEntity

class CompatibilityAffirmationEntity(val text: CompatibilityTitledTextEntity) : FeedItemEntity
