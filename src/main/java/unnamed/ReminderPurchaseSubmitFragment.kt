/*
 * Fragment screen that the injected presenter drives through the ReminderPurchaseSubmitContract
 * calls. It binds itself to the presenter with its fragment arguments once the view exists, and
 * unbinds before the view is destroyed. Back presses, intercepted from onCreate, and the close
 * button both call presenter.showError().
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.bumptech.glide.Glide
import genesis.nebula.R
import genesis.nebula.databinding.FragmentReminderPurchaseSubmitBinding
import javax.inject.Inject

class ReminderPurchaseSubmitFragment : BindingFragment<FragmentReminderPurchaseSubmitBinding>(FragmentReminderPurchaseSubmitBinding::inflate), ReminderPurchaseSubmitContract {

    @Inject
    lateinit var presenter: ContentView2<ReminderPurchaseSubmitContract>

    /**
     * Created enabled, so it consumes back presses whenever the fragment's lifecycle is at least
     * started.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.showError()
        }
    }

    override fun showPremiumContent() = with(binding) {
        // The format string receives the literal 3 as its only argument.
        val titleText = String.format(getString(R.string.premium_reminder_started_title), 3)
        title.text = titleText

        // Inside apply, this is the ImageView, so Glide is tied to the view and loads into it.
        ivBackground.apply {
            Glide.with(this)
                .load(ReminderResources.imageUrl)
                .placeholder(ReminderResources.iconRes)
                .into(this)
        }

        buttonPay.setOnClickListener { }
        close.setOnClickListener {
            presenter.showError()
        }
    }

    override fun loadBackground() {
        binding.run() {
            val backgroundKey = BackgroundTagHolder.backgroundKey
            // Here Glide is tied to the fragment rather than to the view.
            Glide.with(this@ReminderPurchaseSubmitFragment)
                .load(backgroundKey)
                .into(ivBg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() {
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        presenter.bindView(this, arguments)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
