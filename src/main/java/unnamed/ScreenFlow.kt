package unnamed

/**
 * Where an alert-me screen was opened from (not in the tree; written from the frequency screen's
 * model, which keeps it by name): an astrologer's chat or an astrologer's profile.
 */
enum class ScreenFlow {
    Chat,
    Profile,
}
