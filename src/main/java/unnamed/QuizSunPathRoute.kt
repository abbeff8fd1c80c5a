/*
 * Banner image whose url is built once from an AWS path in the companion and whose placeholder is
 * a fixed drawable, so every instance returns the same pair.
 */
package unnamed

class QuizSunPathRoute : BannerImage {

    companion object {
        val QUIZ_ROUTE: String = AwsUrlResolver.awsPathToUrl("astrologer_quiz/sun_path")

        const val ICON_RES = 2131232306
    }

    override val url: String get() = QUIZ_ROUTE

    override val placeholderRes: Int get() = ICON_RES
}
