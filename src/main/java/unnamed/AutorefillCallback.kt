package unnamed

class AutorefillCallback(
    private val viewModel: AutorefillPresenter,
    private val isEnabled: Boolean
) : (FontParams) -> Unit {
    override fun invoke(autorefillDto: FontParams) {
        // Loaded data is passed on before the tokenized state is applied.
        viewModel.onAutorefillLoaded(autorefillDto)
        viewModel.applyTokenizedState(isEnabled)
    }
}
