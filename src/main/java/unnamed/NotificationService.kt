package unnamed

/**
 * The notification service the application holds for the whole process.
 */
class NotificationService
