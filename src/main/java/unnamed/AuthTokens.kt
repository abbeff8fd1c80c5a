package unnamed

/**
 * What a post's comment field answers: userId is the nickname of the comment's author a reply
 * goes to (null for a comment on the post), accessToken the post and refreshToken the comment
 * replied to.
 */
public class AuthTokens(
    userId: String?,
    accessToken: String,
    refreshToken: String?,
): ActionItem.Receiver {
    public val accessToken: String = accessToken
    public val refreshToken: String? = refreshToken
    public val userId: String? = userId
}
