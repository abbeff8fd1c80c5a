package unnamed

import kotlin.jvm.internal.Lambda

class ChangeHandler(private val onChange: (AstrologerDto?) -> Unit) : Lambda<Unit>(1), (AstrologerDto) -> Unit {

    /**
     * Passes the non-null value to a callback that also accepts null.
     */
    override fun invoke(p1: AstrologerDto) {
        onChange(p1)
    }

}
