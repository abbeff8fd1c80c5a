/*
 * Wraps an Int lambda as a Function1, passing each value on unchanged.
 */
package unnamed

class IntegerCallback(
    val onInteger: (value: Int) -> Unit
): Function1<Int, Unit> {

    override fun invoke(value: Int) {
        onInteger(value)
    }

}
