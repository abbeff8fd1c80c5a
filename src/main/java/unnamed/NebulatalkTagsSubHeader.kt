/*
 * List item holding review filter tags; mutable, and empty by default.
 */
package unnamed

data class NebulatalkTagsSubHeader(var tags: List<ReviewFilter> = emptyList()) : NebulatalkListItem
