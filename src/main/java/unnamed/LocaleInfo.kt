package unnamed

/**
 * Which regions of a supported language the app serves (LocaleResolver.SUPPORTED_LANGUAGES).
 */
sealed interface LocaleInfo {

    fun getTags(): List<String>

    /**
     * Every region of the language is served.
     */
    object AllRegions : LocaleInfo {
        override fun getTags(): List<String> = emptyList()
    }

    /**
     * Only the listed regions are served; index 0 is the mainland region of Chinese.
     */
    class LocaleCountryEntry(private val index: Int) : LocaleInfo {
        override fun getTags(): List<String> = listOf(REGION_TAGS[index])

        private companion object {
            val REGION_TAGS = listOf("zh-CN")
        }
    }
}
