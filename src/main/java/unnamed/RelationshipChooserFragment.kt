/*
 * Fragment for a relationship chooser screen. It binds the presenter on view creation, passes
 * onResume on and unbinds in onDestroyView. The presenter fills the list through showProducts and
 * loads the background image through onDismiss.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide

class RelationshipChooserFragment : BindingFragment<FragmentRelationshipChooserBinding>(RelationshipInflater),
        ProductListener {

    lateinit var presenter: ResumableScreen<ProductListener>

    override fun onDismiss() {
        // Glide is tied to this fragment's lifecycle and loads the stored background key into the
        // image view.
        Glide.with(this).load(BackgroundTagHolder.backgroundKey).into(binding.image)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, null)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun showProducts(values: Array<OnboardingFlow>) {
        binding.list.apply {
            setList(values)
            setItemClickListener {
                // The clicked index picks values[it]; an index outside the array would throw.
                presenter.setState(values[it])
            }
        }
    }

}
