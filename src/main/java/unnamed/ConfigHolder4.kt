package unnamed

/**
 * Holds one ReminderOption, and the reference never changes after construction.
 */
class ConfigHolder4(val config: ReminderOption)
