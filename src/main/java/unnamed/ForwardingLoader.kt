/*
 * Loader that forwards each load to its source with the stored argument list; onFinish does
 * nothing.
 */
package unnamed

class ForwardingLoader(val source: LoaderSource<Any, Any>, val arguments: ArrayList<Any>) : Loader {

    override fun onFinish() {

    }

    override fun load(support: ReflectionSupport, holder: AnnotationHolder): LoadResult {
        return source.loadFrom(support, holder, arguments)
    }
}
