/*
 * Runs a create-post form made of a title, a body, a picked image and a tag list, with an injected
 * presenter that sets it up and receives its input. Once onViewCreated binds the view, the
 * presenter calls the ExchangeView methods, and each one here installs listeners or updates
 * widgets, so no input is handled until the matching method has run. Saving sends title, body and
 * file to presenter.fillForm. Back press and the close button both report hasAnyContent to
 * presenter.setLoading.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import genesis.nebula.R
import genesis.nebula.module.common.adapter.layoutmanager.TagsGridManager
import javax.inject.Inject

class ClubPostCreateFragment : ViewBindingScreenFragment<FragmentNebulatalkCreatePostBinding>(FragmentNebulatalkCreatePostBinding::inflate), ExchangeView {

    @Inject
    lateinit var presenter: EditableFormView<ExchangeView>

    @Inject
    lateinit var tagsAdapter: RecyclerAdapter<NebulatalkClosableTag>

    lateinit var imagePickerLauncher: ActivityResultLauncher<String>

    /**
     * Loaded on first use, so it needs an attached context; repeatCount 0 makes it play once each
     * time a limit is hit.
     */
    private val shakeAnim by lazy {
        AnimationUtils.loadAnimation(context, R.anim.shake).apply {
            repeatCount = 0
        }
    }

    /**
     * Enabled from creation, so while registered it takes every back press: it reports whether the
     * form has content and hides the keyboard, and it does not leave the screen itself.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.setLoading(hasAnyContent)
            clearList()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, null)
    }

    override fun showEmpty() = with(binding) {
        // Shakes the counter when the body reaches exactly 2000 characters, then re-checks submit
        // state and shows the body count, e.g. 2000 characters give 2000/2000.
        bodyEditView.doOnTextChanged { text, _, _, _ ->
            if (text?.length == 2000) {
                binding.counterView.startAnimation(shakeAnim)
            }
            binding.saveButton.setEnabled(isSubmitEnabled)
            updateBodyCounter()
        }
        bodyEditView.setOnFocusChangeListener { _, _ -> }
    }

    override fun hideEmpty() = binding.run {
        saveButton.setOnClickListener {
            presenter.fillForm(titleEditView.text, bodyEditView.text, imagePicker.file)
        }
    }

    override fun showRetry() = binding.run {
        imagePicker.setOnPictureChangeListener {
            saveButton.setEnabled(isSubmitEnabled)
        }
        imagePicker.setOnClickListener {
            imagePickerLauncher.launch("image/*")
        }
    }

    override fun hideProgress() = binding.run {
        // Works like the body listener but with a 66-character limit; since both share one counter
        // view, it shows whichever field changed last.
        titleEditView.doOnTextChanged { text, _, _, _ ->
            if (text?.length == 66) {
                binding.counterView.startAnimation(shakeAnim)
            }
            binding.saveButton.setEnabled(isSubmitEnabled)
            updateTitleCounter()
        }
        titleEditView.setOnFocusChangeListener { _, _ -> }
    }

    override fun showItems(items: List<NebulatalkClosableTag>) {
        val context = context ?: return
        // The cast only succeeds after refresh has installed a TagsGridManager; otherwise the tags
        // reach only the adapter.
        val layoutManager = binding.recyclerView.layoutManager
        (layoutManager as? TagsGridManager)?.setTags(
            items,
            context.dpToPx(42),
        )
        tagsAdapter.setItems(items)
    }

    override fun showCount(position: Int) {
        tagsAdapter.notifyItemRemoved(position)
    }

    override fun clearList() {
        // Hides the soft keyboard through the activity window, and does nothing when the fragment
        // is detached.
        activity?.let { WindowCompat.getInsetsController(it.window, it.window.decorView).hide(WindowInsetsCompat.Type.ime()) }
    }

    override fun refresh() {
        with(binding) {
            val context = activity ?: return
            recyclerView.apply {
                layoutManager = TagsGridManager(context)
                addItemDecoration(SpacingDecoration(context.dpToPx(12), 1))
                adapter = tagsAdapter
            }
        }
    }

    override fun showLoading() {
        binding.titleEditView.requestFocus()
        activity?.let { WindowCompat.getInsetsController(it.window, binding.titleEditView).show(WindowInsetsCompat.Type.ime()) }
    }

    override fun close() = binding.run {
        toolbarBinding.titleView.text = getString(R.string.nebulatalk_club_start_discussion)
        toolbarBinding.closeButton.setOnClickListener {
            presenter.setLoading(hasAnyContent)
        }
        toolbarBinding.root.applyTopMargin()
    }

    override fun setEnabled(enabled: Boolean) = binding.run {
        // Passing true shows the overlay loader and disables saving; passing false hides it and
        // enables the button whatever isSubmitEnabled says.
        overlayLoader.isVisible = enabled
        saveButton.isEnabled = !enabled
    }

    override fun goBack() {
        binding.tagsButton.setOnClickListener {
            presenter.clearErrors()
        }
    }

    fun updateTitleCounter() {
        // Null text counts as 0, e.g. 12 characters give 12/66 and an empty field gives 0/66.
        val titleCount = "${binding.titleEditView.text?.length ?: 0}/66"
        binding.counterView.text = titleCount
    }

    fun updateBodyCounter() {
        val bodyCount = "${binding.bodyEditView.text?.length ?: 0}/2000"
        binding.counterView.text = bodyCount
    }

    /**
     * True once any field is filled, e.g. a picked image with empty text is enough.
     */
    val hasAnyContent: Boolean
        get() = with(binding) {
            (titleEditView.text?.length ?: 0) > INITIAL_VALUE
                    || (bodyEditView.text?.length ?: 0) > INITIAL_VALUE
                    || imagePicker.file != null
        }

    /**
     * Needs a title plus either body text or an image, e.g. a 2-character title with an empty body
     * and no image gives true && (false || false) = false.
     */
    val isSubmitEnabled: Boolean
        get() = with(binding) {
            (titleEditView.text?.length ?: 0) > INITIAL_VALUE &&
                    ((bodyEditView.text?.length ?: 0) > INITIAL_VALUE
                            || imagePicker.file != null)
        }

    override fun onDestroyView() {
        // Releases the presenter before the view is torn down.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onDestroy() {
        imagePickerLauncher.unregister()
        super.onDestroy()
    }

    override fun onPause() {
        presenter.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // GetContent yields null when the user cancels, which leaves the picked image as it was.
        imagePickerLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let { binding.imagePicker.setImage(it) }
        }
        // Passing this fragment as lifecycle owner keeps the callback active only while the
        // fragment is started and removes it on destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private companion object {
        /**
         * Lengths are compared with > INITIAL_VALUE, so any non-empty text counts.
         */
        const val INITIAL_VALUE = 0
    }
}
