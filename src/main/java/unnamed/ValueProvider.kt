/*
 * Function object that returns the same stored ProvidedValue on every call.
 */
package unnamed

class ValueProvider(
    val value: ProvidedValue
) : () -> ProvidedValue {
    override fun invoke(): ProvidedValue {
        return value
    }
}
