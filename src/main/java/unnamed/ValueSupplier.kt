package unnamed

/**
 * Returns the captured value.
 */
public class ValueSupplier(
    private val value: SuppliedValue
) : () -> SuppliedValue {
    /**
     * Returns the same captured instance on every call and never recomputes it.
     */
    override fun invoke(): SuppliedValue = value
}
