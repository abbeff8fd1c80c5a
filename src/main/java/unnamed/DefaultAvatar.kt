package unnamed

/**
 * The picture shown for a user without an avatar of their own.
 */
object DefaultAvatar {
    val URL: String = AwsUrlResolver.awsPathToUrl("default_avatar")
}
