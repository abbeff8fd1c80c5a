/*
 * Predicate that keeps only the Topics content section.
 */
package unnamed

object TopicsFilter : Function1<ContentSection, Boolean> {
    override fun invoke(section: ContentSection): Boolean {
        return section == ContentSection.Topics
    }
}
