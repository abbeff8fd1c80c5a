package unnamed

/** Events the app writes to its log (AppLogger.log), by name. */
enum class LogEvent {
    LogFCM,
    LogIntercomPushReceived,
}
