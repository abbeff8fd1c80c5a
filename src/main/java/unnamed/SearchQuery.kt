/*
 * A titled source whose title is the query text and whose setCallback ignores its argument.
 */
package unnamed

class SearchQuery(val query: String) : TitledCallbackSource {
    override val title: String get() = query
    override fun setCallback(proc2: ProtoWriter) {}
}
