package unnamed

/**
 * Adapts a lambda to Function1, forwarding every astrologer unchanged.
 */
class AstrologerCallbackWrapper(
    private val callback: (AstrologerDto) -> Unit
) : Function1<AstrologerDto, Unit> {

    override fun invoke(astrologer: AstrologerDto) = callback(astrologer)
}
