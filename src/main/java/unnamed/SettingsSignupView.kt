package unnamed

/** The sign-up screen as its presenter sees it (SettingsSignupFragment implements no member). */
interface SettingsSignupView

/** A sign-up on the app's bus (SettingsSignupFragment listens to it): the user it made. */
class SignupEvent(val type: AuthType)

/** The success screen's animation in a sign-up's model (no constant is named by its callers). */
enum class SuccessAnimation
