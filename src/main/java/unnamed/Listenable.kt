/*
 * A view presenter that also receives a RelationshipAnswer through onResult.
 */
package unnamed

interface Listenable<V> : ViewPresenter<V> {
    fun onResult(answer: RelationshipAnswer)
}
