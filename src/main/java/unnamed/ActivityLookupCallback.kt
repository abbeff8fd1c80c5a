/*
 * Ignores its argument and returns userInteractor.loadHoroscope called with userState.key, read at
 * each call.
 */
package unnamed

class ActivityLookupCallback(
    private val userInteractor: UserInteractor,
    private val userState: UserLocaleKey
) : Function1<Unit, Any?> {
    override fun invoke(onLogin: Unit): Any? {
        return userInteractor.loadHoroscope(userState.key)
    }
}
