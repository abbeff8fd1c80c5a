/*
 * The view state is the user's zodiac sign mapped by name onto ZodiacSign2. It is null when there
 * is no user or no sign, and valueOf throws if the name has no match.
 */
package unnamed

class UserSubscriptionProvider : ViewStateProvider {

    lateinit var userUseCase: UserInteractor

    override fun getViewState() = userUseCase.getUser()?.zodiacSignType?.let { ZodiacSign2.valueOf(it.name) }
}
