package unnamed

/** Which regions of a language the app supports: all of them, or only some listed tags. */
sealed class LocaleInfo {
    object AllRegions : LocaleInfo()

    /** Only the language tags of entry [index] of the table below. */
    class LocaleCountryEntry(val index: Int) : LocaleInfo() {
        fun getTags(): List<String> = TAGS[index]
    }

    private companion object {
        val TAGS = listOf(listOf("zh-CN", "zh-Hans-CN", "zh-SG"))
    }
}
