package unnamed

/** The login screen as its presenter sees it (not in the tree; LoginFragment implements no member). */
interface LoginView
