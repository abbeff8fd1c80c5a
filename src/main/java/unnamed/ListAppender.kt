/*
 * Function object that appends each string it receives to the list it was given.
 */
package unnamed

internal class ListAppender(private val list: ArrayList<String>) : Function1<String, Unit> {
    fun append(it: String) {
        list.add(it)
    }

    override operator fun invoke(p1: String) = append(p1)

}
