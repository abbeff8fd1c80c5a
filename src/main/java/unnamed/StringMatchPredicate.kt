/*
 * Predicate that matches a NebulatalkTopicItem when its uuid equals expectedName exactly.
 */
package unnamed

class StringMatchPredicate(val expectedName: String) : (NebulatalkTopicItem) -> Boolean {
    override fun invoke(p1: NebulatalkTopicItem): Boolean {
        return p1.uuid == expectedName
    }
}
