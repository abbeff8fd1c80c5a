package unnamed

/** The login screen as its presenter sees it (LoginFragment implements no member). */
interface LoginView
