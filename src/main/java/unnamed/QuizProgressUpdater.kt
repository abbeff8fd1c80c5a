/*
 * Places the quiz progress label for a percentage from 0 to 100: the text is the truncated integer
 * plus "%", and x is the same fraction of the track width.
 */
package unnamed

import genesis.nebula.module.astrologer.feed.quiz.view.QuizProgressBar
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class QuizProgressUpdater(private val bar: QuizProgressBar) : Lambda<Unit>(1), Function1<Float, Unit> {
    override fun invoke(from: Float) {
        QuizProgressBar.getProgressLabel(bar).text = from.toInt().toString() + "%"

        // From 85 up the label fades linearly: 85 gives alpha 1, 92.5 gives 0.5 and 100 gives 0.
        QuizProgressBar.getProgressLabel(bar).alpha = if (from >= 85) ((100 - from) / 15f) else 1f

        // For example, 50 on a 400 px track puts the label at x = 200.
        val labelPositionX = (from * QuizProgressBar.getProgressTrack(bar).width) / 100f
        QuizProgressBar.getProgressLabel(bar).x = labelPositionX
    }
}
