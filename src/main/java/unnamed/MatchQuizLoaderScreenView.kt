package unnamed

/** The match quiz's loader screen (AstrologerQuizUploadResultFragment): runs the loader, then offers the matched astrologers. */
interface MatchQuizLoaderScreenView {
    fun onError(error: QuizLoaderConfig)
    fun onContentShown()
}
