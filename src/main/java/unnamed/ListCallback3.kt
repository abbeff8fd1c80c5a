/*
 * Exposes a ListMapper4 as a function that passes each AstrologerDTO list straight to it.
 */
package unnamed

internal class ListCallback3 constructor(private val callback: ListMapper4?) : (List<AstrologerDTO>) -> Unit {
    override fun invoke(list: List<AstrologerDTO>) {
        callback!!(list)
    }
}
