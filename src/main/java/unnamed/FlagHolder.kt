package unnamed

class FlagHolder(
    @JvmField
    val enabled: Boolean
)
