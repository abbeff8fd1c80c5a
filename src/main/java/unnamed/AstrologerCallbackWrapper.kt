/*
 * Adapts a lambda that takes an AstrologerDTO into a Function1 object that forwards each call to
 * that lambda unchanged.
 */
package unnamed

class AstrologerCallbackWrapper(
    private val callback: (AstrologerDTO) -> Unit
) : Function1<AstrologerDTO, Unit> {

    override fun invoke(astrologer: AstrologerDTO) = callback(astrologer)
}
