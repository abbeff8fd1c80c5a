/*
 * Function object over Throwable; invoke reads the throwable's message and returns nothing.
 */
package unnamed

object ErrorLogger5 : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        throwable.message
    }
}
