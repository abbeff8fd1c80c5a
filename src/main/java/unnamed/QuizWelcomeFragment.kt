/*
 * Shows the astrologer quiz welcome screen and passes its buttons and back press to the presenter.
 * The presenter is bound with the fragment arguments in onViewCreated and unbound in onDestroyView
 * before the base class tears the view down. setLoading both wires and lays out the screen.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide

class QuizWelcomeFragment : BindingFragment<FragmentAstrologerQuizWelcomeBinding>(WelcomeBindingInflater),
    LoadingListener {

    lateinit var presenter: AstrologerQuizContract

    /**
     * Back press goes to the presenter's system back (a skip where remote config allows it) and
     * never pops the screen itself; the callback is enabled from creation.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                presenter.onSystemBack()
            }
        }

    /**
     * Each call reloads both images with placeholders, reapplies the close button's top margin and
     * resets both click listeners, then lays out by the flag: true gives a 16 dp bottom margin on
     * the start button and shows skip, false gives 44 dp and hides skip.
     */
    override fun setLoading(loading: Boolean) {
        with(binding) {
            closeIb.applyTopMargin()
            Glide.with(this@QuizWelcomeFragment).load(WelcomeImage.url).placeholder(WelcomeImage.placeholderRes)
                .into(quizImage)
            Glide.with(this@QuizWelcomeFragment).load(MoonIconSource.url).placeholder(MoonIconSource.placeholderRes)
                .into(moonIcon)

            startButton.setOnClickListener { presenter.onStartClick() }
            skip.setOnClickListener { presenter.onSkipClick() }

            (startButton.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
                if (loading) 16.dp else 44.dp
            skip.visibility = if (loading) View.VISIBLE else View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this fragment as lifecycle owner, so the dispatcher removes the callback
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }
}
