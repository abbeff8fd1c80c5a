/*
 * List callback that accepts any list and ignores it.
 */
package unnamed

private object ListIgnorer : (List<*>) -> Unit {
    override fun invoke(value: List<*>) {}
}
