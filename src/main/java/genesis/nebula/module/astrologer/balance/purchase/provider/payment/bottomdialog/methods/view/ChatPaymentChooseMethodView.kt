/*
 * Lets the user pick a saved payment method from three stacked parts: the method list, a container
 * showing the selected method, and a "choose another" button. A model arrives by direct assignment
 * or, while the view is attached, as a ChooseMethodEvent from the sticky event bus. Those events
 * are held to one per second and handled on the main thread. A row tap goes through the shared
 * click listener to selectMethod, which moves the selection, refreshes the changed rows and
 * redraws the container.
 */
package genesis.nebula.module.astrologer.balance.purchase.provider.payment.bottomdialog.methods.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import unnamed.BaseMethodsLayout
import unnamed.ChooseMethodAdapter
import unnamed.ChooseMethodEvent
import unnamed.ChooseMethodItem
import unnamed.MethodSelectionModel
import unnamed.MethodItemModel
import unnamed.MethodLayoutParams
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod
import unnamed.EventBus.ThrottleMode
import unnamed.StickyEventBus as ViewEventBus
import unnamed.createMethodView
import unnamed.dp
import unnamed.dpToPx

public class ChatPaymentChooseMethodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMethodsLayout(context, attrs, defStyleAttr) {

    private val spacingSmall = 8.dp()
    private val spacingMedium = 16.dp()
    private val buttonHeight = 48.dp()

    public var model: MethodSelectionModel? = null
        set(value) {
            // A null assignment returns before the field is written, so the previous model and
            // views stay as they were.
            field = value ?: return
            // Every item gets the same listener in place, and the list holds the model's own item
            // objects, which lets selectMethod find them with indexOf.
            val itemsWithClickListener = value.items.map {
                it.also { it.clickListener = itemClickListener }
            }
            setupMethods(itemsWithClickListener)
            // Only the first selected item is shown, and with none selected the container keeps
            // what it showed before.
            value.items.find { it.selected }?.method?.let { showSelectedMethod(it) }
            getChooseAnotherMethodButton().setOnClickListener { value.onChooseAnotherMethod() }
            bindInfo(value.title, value.subtitle, value.info)
        }

    /**
     * Each view is built on first access, which happens in the init block, and is then reused
     * across model changes.
     */
    private val methodsView = lazy {
        RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ChooseMethodAdapter()
        }
    }

    private val buttonContainerView = lazy {
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = MethodLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { setMargins(spacingMedium, spacingSmall, spacingMedium, 0) }
        }
    }

    private val chooseAnotherMethodView = lazy {
        AppCompatButton(context).apply {
            layoutParams = MethodLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                buttonHeight
            ).apply { setMargins(spacingMedium, spacingSmall, spacingMedium, spacingSmall) }
            text = context.getText(genesis.nebula.R.string.payment_provider_payment_choose_method_choose_another)
        }
    }

    private val itemClickListener: (ChooseMethodItem) -> Unit = { selectMethod(this, it) }

    private val buttonContainer: LinearLayout
        get() = buttonContainerView.value

    private fun getChooseAnotherMethodButton(): AppCompatButton = chooseAnotherMethodView.value

    private val methods: RecyclerView
        get() = methodsView.value

    init {
        addView(methods)
        addView(buttonContainer)
        addView(getChooseAnotherMethodButton())
    }

    private fun setupMethods(list: List<ChooseMethodItem>) {
        // Up to five items the list wraps its content. From six on it is capped at six 56dp rows,
        // so 20 items get a 336dp scrolling list.
        val height = if (list.size < 6) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            context.dpToPx(56) * 6
        }
        methods.layoutParams = MethodLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        (methods.adapter as ChooseMethodAdapter).run {
            items = list
            notifyDataSetChanged()
        }
    }

    private fun showSelectedMethod(method: TokenizedMethod?) {
        val view = createMethodView(
            MethodItemModel(method),
            MethodLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // An empty listener makes the view clickable, so taps on the selected method are consumed
        // and do nothing.
        view.setOnClickListener { }
        // The old children lose their listeners before removal, leaving the container with only
        // the new view.
        buttonContainer.children.forEach { it.setOnClickListener(null) }
        buttonContainer.removeAllViews()
        buttonContainer.addView(view)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val throttleMode = ThrottleMode.First
        val onEvent: (ChooseMethodEvent) -> Unit = { event -> model = event.model }
        val events = ViewEventBus.events.ofType(ChooseMethodEvent::class.java)
        // Events are rate-limited to one per second, strategy picked by the throttle mode
        val throttledEvents: Observable<ChooseMethodEvent> = when (throttleMode.ordinal) {
            0 -> events.throttleLatest(1000L, TimeUnit.MILLISECONDS)
            1 -> events.debounce(1000L, TimeUnit.MILLISECONDS)
            2 -> events.throttleFirst(1000L, TimeUnit.MILLISECONDS)
            else -> throw NoWhenBranchMatchedException()
        }
        // The model setter touches views, so events are observed on the main thread.
        val disposable: Disposable = throttledEvents
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onEvent)
        // The subscription is stored under this view as key, and an existing set is reused on
        // reattach, so unsubscribe on detach looks it up by the same view.
        val compositeDisposable = ViewEventBus.disposables.getOrPut(this) { CompositeDisposable() }
        compositeDisposable.add(disposable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        ViewEventBus.unsubscribe(this)
    }

    public companion object {
        /**
         * Moves the selection only when the tapped item is unselected, the view has a model and
         * some item is already selected; otherwise it returns with no change. For items A
         * (selected), B and C, tapping C clears every flag, marks C, refreshes rows 0 and 2 with a
         * partial payload and shows C in the container.
         */
        public fun selectMethod(view: ChatPaymentChooseMethodView, newItem: ChooseMethodItem) {
            if (newItem.selected) {
                return
            }
            val chooseMethodModel = view.model ?: return
            val indexOfSelected = chooseMethodModel.items.indexOfFirst { it.selected }
            if (indexOfSelected == -1) {
                return
            }
            view.model?.items?.forEach { it.selected = false }
            newItem.selected = true
            (view.methods.adapter as ChooseMethodAdapter).notifyItemChanged(indexOfSelected, false)
            (view.methods.adapter as ChooseMethodAdapter).notifyItemChanged(chooseMethodModel.items.indexOf(newItem), false)
            view.showSelectedMethod(newItem.method)
        }
    }
}
