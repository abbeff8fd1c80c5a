package unnamed

/** The settings' auth footer's model (AuthFooterView takes it and reads no member). */
class AuthFooterModel
