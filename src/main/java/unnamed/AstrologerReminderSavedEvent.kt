package unnamed

/**
 * Holds one ReminderOption, and the reference never changes after construction.
 */
class AstrologerReminderSavedEvent(val config: ReminderOption)
