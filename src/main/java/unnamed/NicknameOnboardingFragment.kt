/*
 * Runs the nickname onboarding screen. It loads an avatar image, posts each text change of the
 * input to the shared EventBus as a NicknameInput, and in onViewCreated consumes those events with
 * a 500 ms debounce, so presenter.showWarning receives only the settled text, on the main thread.
 * The presenter is bound in onViewCreated and unbound in onDestroyView, where the fragment's bus
 * subscriptions are also released. The presenter drives the screen back through the ActionView
 * methods for the keyboard, the error text, the status icon and the loader. The back press and the
 * close button both call presenter.hideLoading.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.bumptech.glide.Glide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import genesis.nebula.databinding.FragmentNebulatalkOnboardingNicknameBinding

class NicknameOnboardingFragment :
    BindingFragment<FragmentNebulatalkOnboardingNicknameBinding>(
        FragmentNebulatalkOnboardingNicknameBinding::inflate
    ),
    ActionView {

    /**
     * Being lateinit, this must be assigned before initViews, onViewCreated or a back press
     * touches it, or an UninitializedPropertyAccessException is thrown.
     */
    lateinit var presenter: CallbackView<ActionView>

    /**
     * Read only in onCreateAnimation, so it must be assigned before the fragment's first
     * transition.
     */
    lateinit var animationHandler: AnimationEndCallback

    /**
     * Created enabled (true), so while registered it takes every back press in place of the
     * default back behaviour.
     */
    private val backPressHandler = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.hideLoading()
        }
    }

    override fun initViews() {
        val avatarImage = viewBinding.avatarImage
        Glide.with(avatarImage).load(NicknamePlanetsKey.NICKNAME_PLANETS)
            .into(avatarImage)

        val nicknameInput = viewBinding.nicknameInput
        nicknameInput.editView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {}
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            // This fires on every keystroke, and each one is posted; the debounce in onViewCreated
            // reduces them. A null sequence posts nothing.
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                if (charSequence != null) {
                    EventBus.post(NicknameInput(charSequence.toString()))
                }
            }
        })
        nicknameInput.setLabel(getString(2131952770) + "*")

        val continueButton = viewBinding.continueButton
        continueButton.setOnClickListener {
            // Sends the text as it stands at click time, not the debounced value that went to
            // showWarning.
            presenter.showErrorMessage(nicknameInput.editView.text.toString())
        }

        val closeButton = viewBinding.closeIb
        closeButton.setOnClickListener {
            presenter.hideLoading()
        }
        closeButton.applyTopMargin()
    }

    /**
     * Does nothing when the fragment has no activity, because there is no window to control.
     */
    override fun hideKeyboard() {
        activity?.let { WindowCompat.getInsetsController(it.window, viewBinding.nicknameInput.editView).hide(WindowInsetsCompat.Type.ime()) }
    }

    override fun showKeyboard() {
        with(viewBinding) {
            // Focus is requested before showing the IME, so the keyboard has a target view.
            nicknameInput.editView.requestFocus()
            activity?.let { WindowCompat.getInsetsController(it.window, nicknameInput.editView).show(WindowInsetsCompat.Type.ime()) }
        }
    }

    override fun showError(message: String?) {
        with(viewBinding) {
            errorText.visibility = View.VISIBLE
            errorText.setTextColor(Color.RED)
            errorText.text = message
            // Continue stays disabled until hideError enables it again, so these two methods
            // together toggle the error state.
            continueButton.isEnabled = false
        }
    }

    override fun setStatusIconVisible(visible: Boolean) {
        with(viewBinding) {
            // INVISIBLE keeps the icon's space, so the input layout does not shift when the icon
            // toggles.
            nicknameInput.binding.statusIcon.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this fragment as lifecycle owner, the dispatcher enables the callback only while
        // the fragment is started and removes it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressHandler)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Building the animation is left to animationHandler. It receives a lambda that calls
        // presenter.showLoading, and that handler decides when the lambda runs.
        return animationHandler.createAnimation(enter, nextAnim, getContext()) { presenter.showLoading() }
    }

    override fun onDestroyView() {
        // The bus subscriptions are dropped before the presenter is unbound, so a pending
        // debounced nickname cannot reach the presenter afterwards.
        EventBus.unsubscribe(this)
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bursts of typing collapse into one check, made half a second after the last keystroke.
        val nicknames = EventBus.bus.ofType(NicknameInput::class.java)
            .debounce(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { presenter.showWarning(it.name) }
        // One CompositeDisposable per fragment, created on first use and keyed by this instance;
        // EventBus.unsubscribe(this) in onDestroyView is its counterpart.
        EventBus.subscribers.getOrPut(this) { CompositeDisposable() }.add(nicknames)

        presenter.bindView(this, null)
        ViewCompat.setWindowInsetsAnimationCallback(viewBinding.root, InsetsAnimationListener(this))
    }

    override fun hideError() {
        with(viewBinding) {
            errorText.visibility = View.INVISIBLE
            continueButton.isEnabled = true
        }
    }

    /**
     * GONE removes the loader from layout entirely, unlike the INVISIBLE used for the error text.
     */
    override fun setProgressVisible(visible: Boolean) {
        with(viewBinding) {
            onboardingLoader.root.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Private type, so ofType in onViewCreated picks up only events that this fragment posted.
     */
    private class NicknameInput(val name: String)
}
