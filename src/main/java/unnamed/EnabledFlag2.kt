package unnamed

/**
 * Creating this without an argument gives enabled as true.
 */
class EnabledFlag2(
    val enabled: Boolean = true,
)
