package unnamed

/** The match quiz welcome's picture: its URL, with the quiz's bundled picture while it loads. */
object WelcomeImage : BannerImage {
    override val placeholderRes: Int = 2131232307
    override val url: String = AwsUrlResolver.awsPathToUrl("astrologer_quiz/img_quiz_welcome")
}
