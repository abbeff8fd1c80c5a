/*
 * Fills one onboarding page view from its arguments. bindView reads an OnboardingPage from the
 * Bundle and pushes the page's texts, image URL and full-screen flag to the view. If the Bundle or
 * the page is absent, the view is left untouched. reset posts OnboardingReset on the sticky event
 * bus.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle

class OnboardingPresenter5 : OnboardingScreen.Presenter {

    /**
     * Must be set before bindView gets a page, because the page texts are resolved from it.
     * Otherwise the access throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    lateinit var view: OnboardingScreen.View

    override fun bindView(view: OnboardingScreen.View, arguments: Bundle?) {
        this.view = view
        val page = if (arguments != null) {
            // API 33 adds the typed getSerializable overload. Older versions use the untyped call
            // with a safe cast, so a value of the wrong type yields null.
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getSerializable(ONBOARDING, OnboardingPage::class.java)
            } else {
                arguments.getSerializable(ONBOARDING) as? OnboardingPage
            }
        } else {
            null
        }
        page?.let {
            view.setTitle(it.getTitle(context))
            view.setButtonTitle(it.getButtonTitle(context))
            view.setSubtitle(it.getSubTitle(context))
            view.setImageUrl(it.imageUrl)
            view.setFullScreenImage(it.isFullScreenImage)
        }
    }

    override fun unbindView() {
    }

    override fun reset() {
        StickyEventBus.postEvent(OnboardingReset)
    }

    companion object {
        private const val ONBOARDING = "onboarding_page"
    }
}
