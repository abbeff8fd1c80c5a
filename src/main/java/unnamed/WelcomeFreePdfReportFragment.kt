/*
 * Shows the welcome free PDF report screen and drives a presenter through the fragment lifecycle.
 * The presenter is bound in onViewCreated and unbound in onDestroyView. Its onStart runs after
 * super.onStart, and its onStop runs before super.onStop. The presenter sends its data back
 * through onResult. That method sets the background and loads the header image with Glide. It also
 * routes the back and action clicks to the presenter. It then either loads a secondary image or
 * gives the header a fixed aspect ratio.
 */
package unnamed

import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide

class WelcomeFreePdfReportFragment :
    BindingFragment<FragmentWelcomeFreePdfReportBinding>(WelcomeFreePdfReportInflater),
    WelcomeFreePdfReportContract.View {

    /**
     * Must be assigned before onViewCreated, which is its first use.
     */
    lateinit var presenter: WelcomeFreePdfReportPresenter<WelcomeFreePdfReportContract.View>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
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

    override fun onResult(u: WelcomeFreePdfReportData) {
        with(binding) {
            root.setBackgroundColor(u.bg)

            Glide.with(this@WelcomeFreePdfReportFragment)
                .load(u.icon.url)
                .apply(u.icon.options)
                .into(header)

            backButton.setOnClickListener {
                presenter.onClickClose()
            }
            backButton.applyTopMargin()

            u.source?.let {
                header.applyTopMargin()
                Glide.with(this@WelcomeFreePdfReportFragment)
                    .load(it.url)
                    .apply(it.options)
                    .into(secondaryImage)
            } ?: kotlin.run {
                // Without a secondary image the header keeps a fixed aspect ratio
                val params = header.layoutParams
                // Header params of any other type are left as they are, so the ratio is not
                // applied.
                if (params is ConstraintLayout.LayoutParams) {
                    params.dimensionRatio = "0.94:1"
                }
            }

            title.text = u.text

            button.setOnClickListener {
                presenter.onClickAction()
            }
        }
    }

    companion object {
        const val UNSET_VALUE = 0
    }
}
