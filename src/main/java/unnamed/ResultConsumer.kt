package unnamed

/**
 * Wraps the handler as a plain function value of type (AstrologerDTO) -> Unit.
 */
class ResultConsumer(private val callback: ConfigDtoHandler) : (AstrologerDTO) -> Unit {
    override fun invoke(dto: AstrologerDTO) = callback(dto)
}
