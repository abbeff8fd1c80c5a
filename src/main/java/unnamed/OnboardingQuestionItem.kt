package unnamed

import android.content.Context
import genesis.nebula.model.remoteconfig.OnboardingQuestionPageConfig

abstract class OnboardingQuestionItem : OnboardingStep() {
    var layoutRes: Int = 2131296261

    /** The question's own text, shown as the page's description when the config gives one. */
    var title3: String? = null

    open var subtitle: String? = null

    var answers: List<OnboardingQuestionPageConfig.AnswerConfig>? = null

    open var keyWords: List<String>? = null

    open var visible = true

    /** Whether the question may be skipped: its page then shows a skip button. */
    var isEmptyPage = false

    var textSize = 16f

    /**
     * Returns subtitle unchanged here; context is available for overrides only.
     */
    open fun getSubtitle(context: Context) = subtitle
}
