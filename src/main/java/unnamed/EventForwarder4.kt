package unnamed

class EventForwarder4(
    val consumer: (AstrologerDto)->Unit
) : Lambda(1), (AstrologerDto)->Unit {
    /**
     * Passes each astrologer to the consumer unchanged.
     */
    override fun invoke(event: AstrologerDto) {
        consumer(event)
    }
}
