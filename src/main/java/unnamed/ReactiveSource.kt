/*
 * Contract for a source with a dispatcher that can be subscribed to or exposed as an observable.
 */
package unnamed

interface ReactiveSource : Annotated, RequestSpec {
    fun getDispatcher(): AnnotationFqName
    fun subscribe(dispatcher: (Any?) -> Unit): DependencyCollection
    fun asObservable(): DependencyCollection
}
