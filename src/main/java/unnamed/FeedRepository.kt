/*
 * Declares a repository returning feed items as an ItemsResult from a plain, non-suspending call.
 */
package unnamed

interface FeedRepository : Annotated, DeclarationDescriptor, NamedEntity {

    fun getItems(): ItemsResult
}
