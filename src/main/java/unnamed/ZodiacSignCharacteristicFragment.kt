/*
 * Fragment for one zodiac sign characteristic screen. A presenter is bound when the view is
 * created and unbound before the view is destroyed, and it fills the title, body text, toolbar and
 * image through the callback methods. Back presses reach the presenter through a dispatcher
 * callback owned by this fragment. The companion inflater builds the binding or fails with the
 * name of the missing view.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import genesis.nebula.R
import genesis.nebula.module.common.model.feed.CompositeText as TextValue3

class ZodiacSignCharacteristicFragment : BindingFragment<FragmentZodiacSignCharacteristicBinding>(ZodiacSignCharacteristicInflater), ChatScreenCallbacks {

    /**
     * This must be assigned before onViewCreated binds it and before any back press arrives.
     */
    lateinit var presenter: BackPressListener2<ChatScreenCallbacks>

    /**
     * It is enabled from creation and, being tied to this fragment's lifecycle, receives back
     * presses only while the fragment is at least started.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Passes the fragment arguments, which may be null, to the presenter.
        presenter.bindView(this, arguments)
    }

    override fun addListener(value: TextValue3?) {
        val binding = binding!!
        // The title is only ever made visible here, so a null value leaves its visibility
        // unchanged.
        if (value != null) {
            binding.title.visibility = View.VISIBLE
        }
        // Without an attached context the text stays as it was; with one, a null value clears it.
        context?.let { binding.title.text = value?.buildSpannable(it, 18) }
    }

    override fun close() {
        // Loads the image stored under the background key into the image view with Glide.
        com.bumptech.glide.Glide.with(this).load(BackgroundTagHolder.backgroundKey).into(binding!!.image)
    }

    override fun showMessage(s: String?) {
        val binding = binding!!
        ViewHelpers.show(binding.toolbar.root)
        binding.toolbar.title.text = s
        binding.toolbar.button.setOnClickListener(ClickListener2(this, 24))
    }

    override fun removeListener(value: TextValue3?) {
        val binding = binding!!
        context?.let { binding.text.text = value?.buildSpannable(it, 14) }
        // Lets long body text scroll inside the text view itself.
        binding.text.movementMethod = ScrollingMovementMethod()
    }

    companion object ZodiacSignCharacteristicInflater :
        (LayoutInflater, ViewGroup?, Boolean) -> FragmentZodiacSignCharacteristicBinding {
        override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, attachToParent: Boolean): FragmentZodiacSignCharacteristicBinding {
            // Inflates without attaching, so the view is added to the parent only when
            // attachToParent asks for it.
            val view = layoutInflater.inflate(R.layout.fragment_zodiac_sign_characteristic, viewGroup, false)
            if (attachToParent) {
                viewGroup!!.addView(view)
            }
            // Id of the first required view that is missing
            var i = R.id.background
            // Each step sets i before its lookup, so the error names the first missing view in the
            // order background, image, text, title, toolbar.
            val view2: View? = ViewBindings.findChildViewById<View>(view, R.id.background)
            if (view2 != null) {
                i = R.id.image
                val view3: View? = ViewBindings.findChildViewById<View>(view, R.id.image)
                if (view3 != null) {
                    i = R.id.text
                    val view4: View? = ViewBindings.findChildViewById<View>(view, R.id.text)
                    if (view4 != null) {
                        i = R.id.title
                        val view5: View? = ViewBindings.findChildViewById<View>(view, R.id.title)
                        if (view5 != null) {
                            i = R.id.toolbar
                            val view6: View? = ViewBindings.findChildViewById<View>(view, R.id.toolbar)
                            if (view6 != null) {
                                return FragmentZodiacSignCharacteristicBinding(
                                    view as ConstraintLayout,
                                    view2,
                                    view3 as AppCompatImageView,
                                    view4 as TextView,
                                    view5 as TextView,
                                    FooterBinding.bind(view6)
                                )
                            }
                        }
                    }
                }
            }
            // Example: if the image view is missing, i holds R.id.image and the message ends with
            // that view's resource name.
            throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
        }
    }
}
