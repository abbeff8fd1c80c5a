/*
 * Base for checked values: get returns the value, refine adds a predicate with a message, and the
 * companion wraps any value.
 */
package unnamed

abstract class Validator<out T> {
    abstract fun get(): T
    abstract fun refine(message: String, predicate: (T) -> Boolean): Validator<T>

    fun describe(value: Any, message: String): String {
        // For value 5 and message "bad" this gives "bad value: 5".
        return "$message value: $value"
    }

    enum class ValidationMode {
        STRICT,
        LOG,
        QUIET
    }

    companion object ValidatorFactory {
        fun <T : Any> T.create(verificationMode: ValidationMode): ValidatedValue<T> =
            ValidatedValue(this, verificationMode, ViewUtils.defaultInstance)
    }
}
