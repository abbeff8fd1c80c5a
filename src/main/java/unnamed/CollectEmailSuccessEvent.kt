/*
 * Banner image whose URL and placeholder are fixed companion values shared by every instance.
 */
package unnamed

class CollectEmailSuccessEvent : BannerImage {
    override val url: String get() = typeSuccess
    override val placeholderRes: Int get() = iconRes

    companion object {
        val typeSuccess = "collect_email_success".buildImageUrl()
        const val iconRes = 2131231804
    }
}
