/*
 * Content categories, each paired with the lowercase string held in type.
 */
package unnamed

enum class ContentType(val type: String) {
    SESSION("session"),
    COMPATIBILITY("compatibility"),
    ARTICLE("article"),
    NEBULATALK_COMMENT("nebulatalk_comment"),
    LIVECHAT_REVIEW("livechat_review");

    companion object
}
