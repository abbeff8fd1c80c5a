package unnamed

/**
 * ChatComponent carrying only a name string.
 */
class NameHolder2(val name: String) : ChatComponent
