/*
 * Feed item that wraps one article text; as a plain class, it compares by identity.
 */
package ob.co.data.entity.feed

import androidx.annotation.Keep

@Keep
class FactEntity(
    val fact: ArticleTextEntity
): FeedItemEntity
