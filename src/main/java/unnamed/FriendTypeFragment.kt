package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import com.bumptech.glide.Glide

/**
 * The host of the add-a-friend flow: the personal-data pages that it hosts (name, birth date,
 * gender) read the kind of friend being added from its arguments ("friend_type"), and its
 * navigator puts them in its page container. Its presenter (AddFriendPresenter) walks the steps of
 * that kind of friend and hears each page's answer.
 */
class FriendTypeFragment : OnboardingFragment(), AddFriendView {

    lateinit var presenter: BasePresenter<AddFriendView>

    /** Back steps the flow back first; the presenter's router leaves it from the first step. */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.bindView(this, arguments)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun setupViews() {
        Glide.with(this).load(BackgroundTagHolder.backgroundKey).into(binding.backgroundImage)
        showProgress()
    }

    override fun setupToolbar() {
        binding.onboardingToolbar.backButton.setOnClickListener { presenter.onBackPressed() }
    }

    override fun showStep(step: OnboardingField) {
        context?.let { binding.onboardingToolbar.title.text = step.getTitle(it) }
    }

    companion object {
        fun newInstance(type: FriendActionType) = FriendTypeFragment().apply {
            arguments = bundleOf("friend_type" to type)
        }
    }
}
