/*
 * Passes each astrologer it receives unchanged to a callback that also accepts null.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ChangeHandler(private val onChange: (AstrologerDTO?) -> Unit) : Lambda<Unit>(1), (AstrologerDTO) -> Unit {

    override fun invoke(p1: AstrologerDTO) {
        onChange(p1)
    }

}
