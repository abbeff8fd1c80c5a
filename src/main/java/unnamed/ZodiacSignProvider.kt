/*
 * Returns the PlanResult of running zodiacSignUseCase on the given Zodiac. The use case must be
 * assigned first.
 */
package unnamed

internal class ZodiacSignProvider : FeedProvider<Zodiac> {

    lateinit var zodiacSignUseCase: ZodiacSignUseCase

    override fun provide(data: Zodiac): PlanResult {
        return zodiacSignUseCase.execute(data)
    }
}
