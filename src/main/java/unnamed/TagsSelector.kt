/*
 * Declares tag selection queries and change notifications for AnnotationFqName tags.
 */
package unnamed

interface TagsSelector : SymbolResolver {

    fun isTagSelected(tag: AnnotationFqName): Boolean

    fun onTagsChanged(tag: AnnotationFqName, selected: ArrayList<*>)
}
