/*
 * Holds a value that passes refinements unchanged. A failed condition returns a RefinedValue
 * carrying the value, the fixed tag, the name, the policy and the mode.
 */
package unnamed

class ValidatedValue<T : Any>(
    private val value: T,
    private val mode: ValidationMode?,
    private val policy: EventListener2?,
) : Validator<T>() {

    private val tag = "z09"

    override fun get(): T = value

    override fun refine(name: String, condition: (T) -> Boolean): Validator<T> {
        if (condition(value)) return this
        return RefinedValue(value, tag, name, policy, mode)
    }
}
