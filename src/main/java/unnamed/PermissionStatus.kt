package unnamed

/** The user's answer to a permission prompt, as the analytics events report it under key. */
enum class PermissionStatus(val key: String) {
    Granted("granted"),
    NotGranted("not_granted"),
    Skip("skip"),
}
