/*
 * Screen for writing a post, driven by a presenter through CreatePostView callbacks. The presenter
 * is bound in onViewCreated with no arguments and unbound in onDestroyView. The body editor allows
 * at most 1000 characters, and a live counter flashes red at that limit. The save button is
 * enabled only while the body has text. A back press hands the presenter a flag saying whether the
 * body is non-empty, and the presenter decides what follows.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import genesis.nebula.R

class CreatePostFragment : BindingFragment<FragmentNebulatalkCreatePostBinding>(FragmentNebulatalkCreatePostBinding::inflate),
    CreatePostView {

    /**
     * Loaded lazily so that a context exists by first use; repeatCount 0 makes the flash play once
     * per trigger.
     */
    private val animation by lazy {
        AnimationUtils.loadAnimation(context, R.anim.flash_red).apply { repeatCount = 0 }
    }

    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.setLoading(hasBodyText())
        }
    }

    lateinit var presenter: CreatePostPresenterContract<CreatePostView>

    override fun onSelected() {
        binding.bodyEditView.apply {
            // The filter caps input at 1000, so the length check below catches the moment the
            // limit is reached.
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1000))
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s?.length == 1000) {
                        binding.counterView.startAnimation(animation)
                    }
                    // Re-evaluated on every edit, so clearing the body disables saving again.
                    binding.saveButton.isEnabled = hasBodyText()
                    updateCharCounter()
                }
            })
            setOnFocusChangeListener(FocusChangeHandler(this@CreatePostFragment, 2))
            requestFocus()
        }
    }

    /**
     * Shared by the back callback and the text watcher, so both apply the same rule for an empty
     * body.
     */
    fun hasBodyText() = !binding.bodyEditView.text.isNullOrEmpty()

    fun updateCharCounter() {
        with(binding) {
            val count = bodyEditView.text?.length ?: 0
            // For example, 37 characters show as "37/1000"; a null text counts as 0.
            counterView.text = "$count/1000"
        }
    }

    override fun onCancel() {
        activity?.hideKeyboard()
    }

    override fun onConfirm() {
        with(binding) {
            titleEditView.requestFocus()
            titleEditView.showKeyboard()
        }
    }

    override fun onDismiss() {
        with(binding) {
            saveButton.text = getString(R.string.nebulaTalk_screenSearch_search)
            saveButton.setOnClickListener(PostClickListener(this@CreatePostFragment, 20))
        }
    }

    override fun onOpen() {
        binding.toolbarBinding.apply {
            titleView.text = getString(R.string.nebulaTalk_title_post)
            closeButton.setOnClickListener(ToolbarBackClickListener(this@CreatePostFragment, 0))
        }
        binding.root.applyTopMargin()
    }

    override fun onLoaded() {
        with(binding) {
            // Hides the title field, the image picker, the list and the tags button together,
            // leaving only the body editor and the toolbar.
            titleEditView.visibility = View.GONE
            imagePicker.visibility = View.GONE
            recyclerView.visibility = View.GONE
            tagsButton.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, null)
        binding.root.applyInsets(CreatePostInsetsListener(this))
    }
}
