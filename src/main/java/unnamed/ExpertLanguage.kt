package unnamed

/** A language an expert speaks: its code and its name. */
data class ExpertLanguage(
    val code: String,
    val name: String,
)
