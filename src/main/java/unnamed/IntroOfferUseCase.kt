package unnamed

/** The chats' intro offer, as the astrologers repository last read it. */
class IntroOfferUseCase(private val repository: AstrologersRepository) {
    fun getIntroOffer(): AstrologerIntroOffer? = repository.introOffer
}
