/*
 * Predicate that is true only for ContentSection.Feed.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object IsFeedFilter : Lambda<Boolean>(1), Function1<ContentSection, Boolean> {
    override fun invoke(section: ContentSection) = section == ContentSection.Feed
}
