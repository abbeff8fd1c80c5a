/*
 * Supplies the advisors quiz carousel banner's placeholder resource and remote image URL.
 */
package unnamed

object AdvisorsQuizImages : BannerImage {
    override val placeholderRes: Int = 2131232307
    override val url: String = AwsUrlResolver.awsPathToUrl("astrologer_quiz/img_advisors_quiz_carousel")
}
