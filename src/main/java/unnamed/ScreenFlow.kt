package unnamed

/**
 * Where an alert-me screen was opened from (see the frequency screen's model, which keeps it by
 * name): an astrologer's chat or an astrologer's profile.
 */
enum class ScreenFlow {
    Chat,
    Profile,
}
