/*
 * A payment-method picker view made of three parts: a RecyclerView of selectable methods, a
 * bordered container showing the chosen method, and a choose-another button. All three are added
 * at construction. Assigning model attaches a shared listener to each method, fills the list,
 * shows the selected method and adds a title and footer. selectMethod moves the selection between
 * rows. While the view is attached, it subscribes to ChooseEvent on EventBus, and it hands the
 * subscription to EventBus.dispose on detach.
 */
package ob.co.module.astrologer.balance.purchase.provider.payment.bottomdialog.methods.view

import android.animation.AnimatorInflater
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import unnamed.BaseMethodView
import unnamed.ChooseAnotherClickListener
import unnamed.ChooseEvent
import unnamed.ChooseMethodModel
import unnamed.DimensionUtils2
import unnamed.EventBus
import unnamed.FontResolver
import unnamed.MethodSelectionListener
import unnamed.MethodsAdapter
import unnamed.NoOpClickListener
import unnamed.PaymentMethodItem
import unnamed.PaymentOption
import unnamed.SelectableMethod
import unnamed.SelectionConsumer
import unnamed.ThrottleMode
import unnamed.ViewFactory
import unnamed.ViewLayoutParams
import unnamed.dp

class ChatPaymentChooseMethodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseMethodView(context, attrs, defStyleAttr) {

    private val smallSpacing = 8.dp
    private val mediumSpacing = 16.dp
    private val buttonHeight = 48.dp

    private val methodsRecycler: RecyclerView by lazy {
        RecyclerView(context).also { recycler ->
            recycler.layoutManager = LinearLayoutManager(context)
            recycler.adapter = MethodsAdapter()
        }
    }

    /**
     * Only showSelectedMethod fills this container, and it keeps at most one child. Its layout
     * params use the 48dp buttonHeight, while minimumHeight asks for 56dp.
     */
    private val buttonContainer by lazy {
        LinearLayout(context).also { container ->
            ViewLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight).also { params ->
                container.layoutParams = params
            }
            container.minimumHeight = 56.dp
            val background = GradientDrawable().also { drawable ->
                drawable.cornerRadius = smallSpacing.toFloat()
                drawable.setColor(Color.parseColor("#1B0D2B"))
                drawable.setStroke(1.dp, Color.parseColor("#644398"))
            }
            container.background = background
        }
    }

    private val chooseAnotherButton by lazy {
        AppCompatButton(context).also { button ->
            ViewLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonHeight).also { params ->
                params.topMargin = mediumSpacing
                button.layoutParams = params
            }
            val stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.selecting_animator)
            button.stateListAnimator = stateListAnimator
            button.typeface = FontResolver.load(context, R.font.inter_semibold)
            button.text = context.getText(R.string.payment_provider_payment_choose_method_choose_another)
            button.setBackgroundColor(Color.TRANSPARENT)
            button.setTextColor(Color.WHITE)
            button.isAllCaps = false
            button.textSize = 14f
        }
    }

    var model: ChooseMethodModel? = null
        set(value) {
            // A null assignment is ignored and leaves the previous model in place.
            if (value == null) return
            field = value

            val style = value.style

            // map returns the same method objects with listener set on each. The model's items and
            // the adapter therefore share instances, which is what lets selectMethod's selected
            // flags show up after notifyItemChanged.
            val methods: List<SelectableMethod> = value.items.map { method ->
                method.also { it.listener = methodListener }
            }
            setupMethods(methods)

            // Only the first method flagged as selected is shown. If none is flagged, the
            // container keeps its current content.
            methods.firstOrNull { it.selected }?.option?.also { option ->
                showSelectedMethod(option)
            }

            chooseAnotherButton.setOnClickListener(ChooseAnotherClickListener(value, 12))

            // Passes the selected-method container's current child index to addTitle, which is 1
            // right after init.
            value.title?.let { addTitle(indexOfChild(buttonContainer), it, style) }
            addFooter(link = value.footerLink, text = value.footerText, cssConfig = style)
        }

    init {
        // Adding the views here forces the three lazy properties to be created during
        // construction.
        addView(methodsRecycler)
        addView(buttonContainer)
        addView(chooseAnotherButton)
    }

    private fun setupMethods(methods: List<SelectableMethod>) {
        val maxItemsAtOnce = 6
        // With 6 or more methods, the list height is fixed at 6 rows of 56dp and the rest scroll;
        // 8 methods still get 336dp. With fewer than 6, the list wraps its content.
        val height =  if (methods.size >= maxItemsAtOnce) {
            DimensionUtils2.toPx(context, 56) * maxItemsAtOnce
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }

        methodsRecycler.layoutParams = ViewLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)

        (methodsRecycler.adapter as MethodsAdapter).also { adapter ->
            adapter.items = methods
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Initialized after the init block, in declaration order. It is only read from the model
     * setter, which can run only once construction has finished.
     */
    private val methodListener = MethodSelectionListener(this, 0)

    fun showSelectedMethod(item: PaymentOption?) {
        val params = ViewLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val button = ViewFactory.createView(this, PaymentMethodItem(option = item), params)
        button.setOnClickListener(NoOpClickListener(position = 2))
        buttonContainer.children.forEach { view -> view.setOnClickListener(null) }
        buttonContainer.removeAllViews()
        buttonContainer.addView(button)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Listens for selection events, throttled to one per second
        val mode = ThrottleMode.First
        val listener = MethodSelectionListener(this, 1)
        val events = EventBus.events.ofType(ChooseEvent::class.java)
        val unit = TimeUnit.MILLISECONDS
        // The branch follows mode's ordinal, and each uses a 1000 ms window. throttleLatest emits
        // the latest event per window, debounce waits for 1000 ms of quiet, and throttleFirst
        // passes the first event and drops the rest.
        val throttled = when (mode.ordinal) {
            0 -> events.throttleLatest(1000L, unit)
            1 -> events.debounce(1000L, unit)
            2 -> events.throttleFirst(1000L, unit)
            else -> throw NoWhenBranchMatchedException()
        }
        val disposable = throttled.observeOn(AndroidSchedulers.mainThread()).subscribe(SelectionConsumer(listener, 1))
        // getOrPut reuses this view's existing composite on a later attach. onDetachedFromWindow
        // gives it back through EventBus.dispose(this).
        EventBus.disposables.getOrPut(this) { CompositeDisposable() }.add(disposable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.dispose(this)
    }

    companion object {

        @JvmStatic
        fun selectMethod(view: ChatPaymentChooseMethodView, method: SelectableMethod) {
            // Reselecting the current method, or calling this without a model, does nothing.
            if (method.selected) return
            val choseMethods = view.model ?: return
            // Proceeds only when some item is already selected. If none is, indexOfFirst gives -1
            // and the new method is not marked either.
            choseMethods.items.indexOfFirst { it.selected }.takeIf { it > -1 }?.also { position ->
                view.model?.items?.forEach { it.selected = false }

                method.selected = true

                val adapter = view.methodsRecycler.adapter as MethodsAdapter
                // The rows at the previously and newly selected positions are refreshed here.
                adapter.notifyItemChanged(position, false)
                // For example, moving the selection from item 0 to item 3 refreshes rows 0 and 3.
                // A method missing from the model's items is still marked, but only the old row is
                // refreshed.
                choseMethods.items.indexOf(method).takeIf { it > -1 }?.also { adapter.notifyItemChanged(it, false) }

                view.showSelectedMethod(method.option)
            }
        }
    }
}
