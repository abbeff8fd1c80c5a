package unnamed

/**
 * Wraps the handler as a plain function value of type (AstrologerDto) -> Unit.
 */
class ResultConsumer(private val callback: ConfigDtoHandler) : (AstrologerDto) -> Unit {
    override fun invoke(dto: AstrologerDto) = callback(dto)
}
