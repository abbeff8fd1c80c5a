package unnamed

/**
 * What the upload-result screen's view model asks: the stored user, and the first launch's
 * paywall, shown once and never to a premium user.
 */
class UploadResultInteractor(private val premium: DataRepository, private val user: UserAccountRepository) {
    fun getUserId(): String? = user.getUserId()

    /** The stored user's name and birth place. */
    fun getUserData(): List<String> = listOfNotNull(user.getName(), user.getBirthPlace()?.name)

    fun isPaywallDisabled() = premium.hasData()

    fun wasPaywallShown() = premium.isFirstLaunchShown()

    fun onPaywallShown() = premium.setFirstLaunchShown()
}
