package unnamed

/**
 * Arguments are userId, accessToken, refreshToken; swapping the two token Strings still compiles.
 */
public class AuthTokens(
    userId: String,
    accessToken: String,
    refreshToken: String,
): ActionItem.Receiver {
    public val accessToken: String = accessToken
    public val refreshToken: String = refreshToken
    public val userId: String = userId
}
