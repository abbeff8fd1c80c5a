package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.viewbinding.ViewBinding
import genesis.nebula.R
import genesis.nebula.module.readings.defaults.purchase.OnboardingReadingPurchaseFragment

/** The view binding of layout content_stories_reading_purchase (ReadingPurchaseLayout): the reading's title. */
class ReadingPurchaseBinding(private val root: FrameLayout, val title: TextView) : ViewBinding {
    override fun getRoot(): FrameLayout = root
}

object ReadingPurchaseLayout {
    /** Inflates the onboarding's reading purchase page (OnboardingReadingPurchaseFragment). */
    val INSTANCE: (LayoutInflater, ViewGroup?, Boolean) -> ReadingPurchaseBinding = { inflater, parent, attach ->
        val view = inflater.inflate(R.layout.content_stories_reading_purchase, parent, false) as FrameLayout
        if (attach) parent!!.addView(view)
        ReadingPurchaseBinding(view, view.findViewById(R.id.title))
    }
}

/**
 * The onboarding's reading purchase page (its state under "state": the personalized reading's kind,
 * its product and the old one, its page count, the animation): the page is titled with the kind.
 */
class OnboardingReadingPurchasePresenter {

    private var view: OnboardingReadingPurchaseFragment? = null

    fun attach(view: OnboardingReadingPurchaseFragment, arguments: Bundle?) {
        this.view = view
        val state = arguments?.let { BundleCompat.getParcelable(it, "state", OnboardingReadingPurchaseFragment.State::class.java) } ?: return
        (view.binding as ReadingPurchaseBinding).title.setText(state.screenType.titleRes)
    }

    fun detach() {
        view = null
    }
}
