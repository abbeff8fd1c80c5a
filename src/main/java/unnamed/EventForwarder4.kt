package unnamed

class EventForwarder4(
    val consumer: (AstrologerDTO)->Unit
) : Lambda(1), (AstrologerDTO)->Unit {
    /**
     * Passes each astrologer to the consumer unchanged.
     */
    override fun invoke(event: AstrologerDTO) {
        consumer(event)
    }
}
