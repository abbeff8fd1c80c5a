/*
 * Ignores its argument and calls the view model's logger with false.
 */
package unnamed

class ModeToggleAction(val viewModel: ReactiveLoader) : BaseLambda(1), Function1<ScoreBundle, Any?> {
    override fun invoke(p0: ScoreBundle): Any? = this@ModeToggleAction.viewModel.logger.log(false)
}
