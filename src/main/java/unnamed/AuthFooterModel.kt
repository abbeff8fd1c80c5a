package unnamed

/** The settings' auth footer's model (not in the tree; AuthFooterView takes it and reads no member). */
class AuthFooterModel
