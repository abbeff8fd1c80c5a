package unnamed

interface ChatDataSource {
    val messages: ArrayList<PlanResult>

    /**
     * The result is nullable, so a message may map to nothing.
     */
    fun mapMessage(message: Zodiac): PlanResult?
    fun getCurrentMessage(): RxSingle<Zodiac>
    fun getPendingMessage(): RxSingle<Zodiac>
}
