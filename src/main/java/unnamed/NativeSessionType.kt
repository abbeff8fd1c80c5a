package unnamed

/**
 * Domain twin of Type; mappers convert between the two by constant name.
 */
enum class NativeSessionType {
    AutoPing,
    SpecialistMessenger,
    Offline,
    Online,
    Ping,
    Regular,
    Messenger,
}
