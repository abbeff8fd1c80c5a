package unnamed

/** The match quiz's loader screen (AstrologerQuizUploadResultFragment): runs the loader, then offers the matched astrologers. */
interface ViewCallbacks4 {
    fun onError(error: QuizLoaderConfig)
    fun onContentShown()
}
