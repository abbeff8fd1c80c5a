package unnamed

/**
 * Domain twin of SettingsMenuConfigEntity; mappers convert between the two by constant name.
 */
enum class SettingsMenu {
    Home,
    Chatroom,
}
