package unnamed

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback

class AstrologerQuizUploadResultFragment :
    BindingFragment<FragmentAstrologerQuizUploadResultBinding>(FragmentAstrologerQuizUploadResultBinding::inflate),
    MatchQuizLoaderScreenView {

    /**
     * Enabled from the start, so back presses are swallowed while this fragment is registered.
     */
    private val backPressedCallback = BackPressedCallback()

    lateinit var presenter: Screen<MatchQuizLoaderScreenView>

    companion object {
        const val defaultCount = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the dispatcher drops it when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    override fun onDestroyView() {
        // Unbinds before calling super so the presenter lets go of this view first.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onError(error: QuizLoaderConfig) = with(binding) {
        uploadProgress.setModel(error)
        uploadProgress.startProgress()
    }

    override fun onContentShown() = with(binding) {
        goToAstrologersButton.setOnClickListener {
            presenter.onRefresh()
        }
        goToAstrologersButton.visibility = View.VISIBLE
    }

    class BackPressedCallback : OnBackPressedCallback(true) {
        // Consumes back presses without any action.
        override fun handleOnBackPressed() {
        }
    }
}
