/*
 * Base for onboarding screens that uses the shared onboarding layout and implements the page
 * indicator and progress bar parts of PagedScreenView. The indicator and the bar become visible
 * only when showPageCount and showProgress are called.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

abstract class OnboardingFragment :
    BindingFragment<OnboardingBinding>(OnboardingBindingInflater::inflate), PagedScreenView {

    override fun setCurrentPage(page: Int) {
        binding.pageIndicatorLayout.setCurrentPagePointer(page)
    }

    override fun showPageCount(count: Int) {
        binding.pageIndicatorLayout.isVisible = true
        // The indicator is shown before its count is set, so one call both reveals and sizes it.
        binding.pageIndicatorLayout.count = count
    }

    override fun showProgress() {
        binding.onboardingProgress.isVisible = true
    }

    override fun setProgress(progress: Float) {
        // Every update animates the bar toward the new value.
        binding.onboardingProgress.setProgress(progress, animate = true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after super, so the binding already exists when it is used here.
        super.onViewCreated(view, savedInstanceState)

        with(binding.root) {
            // Below API 30 a hidden zero-size RecyclerView is added to the root
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                val recyclerView = RecyclerView(context).apply {
                    // A generated ID cannot clash with any ID from the layout.
                    id = View.generateViewId()
                    layoutParams = ViewGroup.LayoutParams(0, 0)
                }
                addView(recyclerView)
            }
        }

        // The toolbar's top margin is applied again on every view creation.
        binding.onboardingToolbar.root.applyTopMargin()
    }

}
