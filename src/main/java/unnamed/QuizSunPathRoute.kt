package unnamed

class QuizSunPathRoute : BannerImage {

    companion object {
        /**
         * Computed once by buildImageUrl, when the companion is first used.
         */
        val QUIZ_ROUTE: String = "astrologer_quiz/sun_path".buildImageUrl()

        const val ICON_RES = 2131232306
    }
}
