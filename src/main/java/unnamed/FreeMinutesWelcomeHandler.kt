package unnamed

import unnamed.ScreenKey.AskNebulaTrial.TrialSource

class FreeMinutesWelcomeHandler(
    private val chatRules: FreeMinutesUseCase,
    private val settings: MenuRepository,
    private val screenNavigator: SelectableView,
) : WelcomeScreenLauncher {

    override fun accept(screenContext: TrialSource) {
        // All three conditions must hold: remote config flag, dark theme, and the offer not yet
        // taken.
        val offerActive = settings.freeMinutesOfferConfig().isFreeMinutesOfferActive() &&
            settings.isDarkThemeEnabled &&
            chatRules.isAvailable()

        if (offerActive) {
            // Matched by enum name; an unknown name, a missing screen or a missing design falls
            // back to Screen.
            val format = settings.freeMinutesOfferConfig().infoScreen?.designName?.let { name -> ChatWelcomeFormat.values().firstOrNull { it.name == name } }
                ?: ChatWelcomeFormat.Screen
            screenNavigator.showOption(screenContext, format)
        }
    }
}
