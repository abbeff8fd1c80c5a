package unnamed

/** Where the user gave a phone number (PhoneUpdateEntity's source); only NotificationCenter is sent with a key. */
enum class PhoneUpdateSource {
    NotificationCenter,
}
