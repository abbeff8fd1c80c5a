/*
 * Predicate that accepts only the Direct content section.
 */
package unnamed

object DirectTypeFilter : (ContentSection) -> Boolean {
    override fun invoke(type: ContentSection): Boolean {
        return type == ContentSection.Direct
    }
}
