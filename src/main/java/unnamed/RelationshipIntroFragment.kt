/*
 * Screen for the relationship intro that binds its presenter with the fragment arguments in
 * onViewCreated and unbinds it in onDestroyView before super, while the binding still exists. The
 * back button forwards to onBackPressed and the continue button to onReload. setListener fills the
 * intro image and title, and dismiss loads the background and ornament images through Glide.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import genesis.nebula.databinding.FragmentRelationshipIntroBinding

/**
 * Inflated through RelationshipIntroBindingInflater.
 */
class RelationshipIntroFragment : ViewBindingScreenFragment<FragmentRelationshipIntroBinding>(RelationshipIntroBindingInflater), RelationshipIntroView {

    companion object {
        const val INDEX_UNSET = 0
    }

    /**
     * Must be assigned before onViewCreated, which calls it first.
     */
    lateinit var presenter: BackNavigationView<RelationshipIntroView>

    override fun dismiss() {
        with(binding) {
            Glide.with(backgroundImage).load(BackgroundTagHolder.backgroundKey).into(backgroundImage)
            Glide.with(ornamentImage).load(2131231714).into(ornamentImage)
        }
    }

    override fun setListener(intro: IntroType) {
        with(binding) {
            // Returns early when detached, since the title needs a Context.
            val context = context ?: return
            introImage.setImageResource(intro.drawableId())
            titleText.text = intro.title(context)
        }
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
        with(binding) {
            toolbar.apply {
                root.applyTopMargin()
                backButton.setOnClickListener { presenter.onBackPressed() }
                titleView.text = getString(2131953119)
            }

            continueButton.setOnClickListener {
                presenter.onReload()
            }
        }
    }
}
