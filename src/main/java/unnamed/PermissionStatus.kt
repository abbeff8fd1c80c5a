package unnamed

/**
 * Each permission outcome carries a lowercase snake_case key string.
 */
enum class NotificationAction1(val key: String) {

    Granted("granted"),
    NotGranted("not_granted"),
    Skip("skip")
}
