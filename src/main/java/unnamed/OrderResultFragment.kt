/*
 * Result screen for an order that shows either a placeholder state or a receipt built from order
 * data, depending on the ProfileImageState given to setListener. The binding comes from
 * ResultBindingInflater, which checks every required view. The presenter is bound in onViewCreated
 * with the fragment's arguments and unbound in onDestroyView. While the fragment is started, back
 * presses are intercepted and sent to the presenter instead of normal back navigation. adapter,
 * config and presenter are lateinit and must be set before the view is created.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import genesis.nebula.R
import java.util.Date
import kotlin.math.ceil

class OrderResultFragment : BindingFragment<FragmentCreateTokenizedMethodResultBinding>(ResultBindingInflater), BannerCallbacks {

    /**
     * Adapter for the receipt rows; it is attached to the receipt list only in the WithImage
     * branch.
     */
    lateinit var adapter: RecyclerAdapter<TraitsRow>
    /**
     * Supplies priceMultiplier, which scales the displayed amount.
     */
    lateinit var config: RemoteConfig

    lateinit var presenter: OrderResultPresenterContract<BannerCallbacks>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val arguments = this@OrderResultFragment.arguments
        // When the fragment came from OrderResultFactory, arguments holds the ProfileImageState
        // under "orderResult".
        presenter.bindView(this@OrderResultFragment, arguments)
    }

    override fun onDestroyView() {
        // Unbinding before super pairs with bindView in onViewCreated, so the presenter is
        // detached each time the view is torn down.
        presenter.unbindView()
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered with this fragment as lifecycle owner, so the dispatcher uses
        // it only while the fragment is started and drops it once the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDismiss() {
        binding.emptyState.apply {
            // With no context, the title is set to null text.
            title.text = context?.getString(R.string.no_tags)
            // Each button gets a ResultClickListener with its own integer code: 0 here, 8 for the
            // placeholder action and 1 for the receipt action.
            button.setOnClickListener(ResultClickListener(this@OrderResultFragment, 0))
        }
        binding.emptyState.root.applyTopMargin()
    }

    // Back press handling
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        // The callback is enabled, so it consumes the press and default back handling does not
        // run.
        override fun handleOnBackPressed() {
            presenter.hideRefresh()
        }
    }

    override fun setListener(state: ProfileImageState) {
        when (state) {
            is ProfileImageState.Placeholder -> {
                binding.run {
                    // Glide loads the image only when the fragment has a context; without one, the
                    // text lines below get null.
                    context?.let { Glide.with(it).load(state.imageUrl).into(iconImage) }
                    titleText.text = context?.getString(state.titleRes)
                    descriptionText.text = context?.getString(state.subtitleRes)

                    val buttonText = context?.getString(state.buttonRes)

                    actionButton.apply {
                        text = buttonText
                        setOnClickListener(ResultClickListener(this@OrderResultFragment, 8))
                    }
                }
            }

            is ProfileImageState.WithImage -> {
                val resultBinding = binding
                // With no context or no order to show, the branch returns and leaves the screen
                // unchanged.
                val currentContext = this@OrderResultFragment.context ?: return
                val order = state.actionSource
                    ?: return

                val rate = config.priceMultiplier
                // Four label/value rows: the date from timestampMillis in day-month-year form, the
                // payment method, the amount, and the fee followed by the currency, for example "5
                // USD".
                val items = listOf(
                    TextPairFactory.createChunks(
                        label = currentContext.getString(R.string.paymentStatus_date),
                        value = formatDate(
                            Date(order.timestampMillis),
                            DateFormatPattern.DayMonthYear.pattern
                        )
                    ),

                    TextPairFactory.createChunks(
                        label = currentContext.getString(R.string.paymentStatus_paymentMethod),
                        value = order.paymentMethod
                    ),

                    TextPairFactory.createChunks(
                        label = currentContext.getString(R.string.paymentStatus_amount),
                        value = when {
                            // A multiplier other than 1 scales the amount and rounds up, so 2.5 at
                            // rate 3 gives 7.5, shown as "8"; at rate 1 the amount's own toString
                            // is shown, unrounded.
                            rate != 1 -> ceil(order.amount * rate).toInt().toString()
                            else -> order.amount.toString()
                        }
                    ),

                    TextPairFactory.createChunks(
                        label = currentContext.getString(R.string.paymentStatus_price),
                        value = "${order.fee} ${order.currency}"
                    )
                )

                Glide.with(currentContext).load(state.imageUrl).into(resultBinding.iconImage)

                resultBinding.run {
                    titleText.text = currentContext.getString(state.titleRes)

                    actionButton.apply {
                        text = currentContext.getString(state.buttonRes)
                        setOnClickListener(ResultClickListener(this@OrderResultFragment, 1))
                    }

                    receipt.apply {
                        visibility = View.VISIBLE
                        // The qualifier is needed because, inside apply on a RecyclerView, a bare
                        // adapter would mean the list's own property.
                        adapter = this@OrderResultFragment.adapter
                        addItemDecoration(SpacingDecoration(16.toDpPx(receipt.context), 2))
                    }
                    // Rows are handed over only after the adapter is attached to the receipt list.
                    adapter.setItems(items)

                }
            }
        }
    }

    object OrderResultFactory {
        @JvmStatic
        fun newInstance(result: ProfileImageState): OrderResultFragment {
            return OrderResultFragment().apply {
                arguments = Bundle().apply {
                    // putSerializable stores the state, so ProfileImageState has to be
                    // Serializable.
                    putSerializable("orderResult", result)
                }
            }
        }
    }

    /**
     * Inflates and binds the result layout for BindingFragment; the Boolean says whether to attach
     * the view to the container.
     */
    object ResultBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentCreateTokenizedMethodResultBinding {
        override fun invoke(inflator: LayoutInflater, container: ViewGroup?, bool: Boolean): FragmentCreateTokenizedMethodResultBinding {

            // The layout is inflated with attachToRoot false so the returned view is the layout
            // root, and any attaching is done by hand below.
            return inflator.inflate(R.layout.fragment_create_tokenized_method_result, container, false)
                .let { view ->
                    if (bool) {
                        // When attaching is requested, container must be non-null, or !! throws.
                        container!!.addView(view)
                    }
                    // missingId follows each lookup, so the exception names the first required
                    // view that is not found.
                    var missingId: Int = R.id.button
                    val button = ViewBindings.findChildViewById<AppCompatButton>(view, missingId)
                    if (button != null) {
                        missingId = R.id.empty_state
                        val emptyStateView = ViewBindings.findChildViewById<View>(view, missingId)
                        if (emptyStateView != null) {
                            // The empty-state child is wrapped in its own binding.
                            val emptyState = ResultEmptyStateBinding.bind(emptyStateView)
                            missingId = R.id.description
                            val description = ViewBindings.findChildViewById<TextView>(view, missingId)
                            if (description != null) {
                                missingId = R.id.receipt
                                val receipt = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                                if (receipt != null) {
                                    missingId = R.id.icon_image
                                    val iconImage = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                                    if (iconImage != null) {
                                        missingId = R.id.title
                                        val title = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                                        if (title != null) {
                                            // The root must be a ConstraintLayout for this cast to
                                            // succeed.
                                            return FragmentCreateTokenizedMethodResultBinding(
                                                view as ConstraintLayout,
                                                button,
                                                emptyState,
                                                description,
                                                receipt,
                                                iconImage,
                                                title,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    val name = view.resources.getResourceName(missingId)
                    throw NullPointerException("Missing required view with ID: $name")
                }
        }
    }
}
