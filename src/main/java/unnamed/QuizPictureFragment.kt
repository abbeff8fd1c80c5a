/*
 * A fragment whose presenter is bound with its arguments in onViewCreated, unbound in
 * onDestroyView, and told of onStart and onStop. The presenter calls showMessage to load a fixed
 * quiz image plus one chosen by the message, and calls dismiss to make the next button release it.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide

class QuizPictureFragment :
    BindingFragment<FragmentQuizPicturePageBinding>(FragmentQuizPicturePageBinding::inflate),
    QuizPictureScreenView {

    lateinit var presenter: LifecyclePresenter<QuizPictureScreenView>

    companion object {
        const val pageIndex = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    override fun dismiss() = with(binding) {
        buttonNext.setOnClickListener {
            // Only wired once dismiss is called; before that buttonNext has no listener set here.
            presenter.release()
        }
    }

    override fun showMessage(message: String) {
        Glide.with(this)
            .load(QuizSunPathRoute.QUIZ_ROUTE)
            .placeholder(QuizSunPathRoute.ICON_RES)
            .into(binding.imageQuiz)
        Glide.with(this)
            .load(message.lowercase().let(AwsUrlResolver::awsPathToUrl))
            .into(binding.imageView)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // Presenter stops before super.onStop, the reverse of onStart's order.
        presenter.onStop()
        super.onStop()
    }

}
