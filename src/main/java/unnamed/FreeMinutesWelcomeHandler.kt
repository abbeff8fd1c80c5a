package unnamed

class FreeMinutesWelcomeHandler(
    private val chatRules: FreeMinutesUseCase,
    private val settings: MenuRepository,
    private val screenNavigator: SelectableView,
) : WelcomeScreenLauncher {

    override fun accept(screenContext: TrialSource) {
        // All three conditions must hold: remote config flag, dark theme, and a policy that does
        // not block for the onboarding state.
        val offerActive = settings.remoteConfig().isFreeMinutesOfferActive &&
            settings.isDarkThemeEnabled &&
            !chatRules.policy.isBlocked(settings.isOnboardingCompleted)

        if (offerActive) {
            // Matched by enum name, so valueOf throws if no ChatWelcomeFormat has that name; a
            // missing screen or format falls back to Screen.
            val format = settings.remoteConfig().infoScreen?.format?.let { ChatWelcomeFormat.valueOf(it.name) }
                ?: ChatWelcomeFormat.Screen
            screenNavigator.showOption(screenContext, format)
        }
    }
}
