package unnamed

/** Gives the device's language as a language tag. */
interface LanguageProvider {
    fun getLanguage(): String
}
