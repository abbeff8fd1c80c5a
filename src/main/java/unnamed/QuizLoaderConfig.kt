package unnamed

/**
 * The match quiz's loader (AstrologerQuizUploadResultFragment's progress, from MatchQuizPresenter):
 * a circle in the two colours, its stroke [circleWidth] pixels wide, and the remote config's loader
 * steps, each shown with its title while the circle runs to the step's progress; then [onFinish].
 */
class QuizLoaderConfig(
    val circleBackgroundColor: String,
    val circleProgressColor: String,
    val circleWidth: Float,
    val textSizeScale: Float,
    val messageTextSize: Float,
    val items: List<Item>,
    val onFinish: () -> Unit,
    /** The steps' durations and delays are in seconds (else milliseconds). */
    val secondsPerItem: Boolean,
) {
    class Item(val timing: Timing, val title: String)

    /** A step: it runs [duration] to [progress] percent, after [delay]. */
    class Timing(val duration: Long, val progress: Int, val delay: Long)
}
