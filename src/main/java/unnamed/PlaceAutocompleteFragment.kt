/*
 * Serves as the place-search screen's view: it forwards user input to its presenter and draws the
 * results it gets back. Typed text reaches the presenter through StickyEventBus, debounced and
 * delivered on the main thread. Back presses and the close button both call onBackPressed. The
 * presenter is attached at the end of onViewCreated and detached in onDestroyView after the search
 * subscription is released. The injected lateinit fields must be set before the view is created.
 */
package unnamed

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import genesis.nebula.databinding.FragmentPlaceAutocompleteBinding
import genesis.nebula.module.common.view.SearchInputView
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class PlaceAutocompleteFragment :
    BindingFragment<FragmentPlaceAutocompleteBinding>(FragmentPlaceAutocompleteBinding::inflate),
    PlaceAutocompleteView {

    /**
     * Enabled from the start, so it takes every system back press. It is registered with this
     * fragment as owner, so it is removed when the fragment is destroyed.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            presenter.onBackPressed()
        }
    }

    lateinit var animationHandler: AnimationEndCallback

    lateinit var adapter: RecyclerAdapter<PlacePrediction>
    lateinit var presenter: ChatFlowView<PlaceAutocompleteView>

    override fun setupTopContainer() {
        binding.topContainer.applyTopMargin()
    }

    override fun setPlaceText(address: String?) {
        binding.placeSearchView.setText(address)
    }

    override fun showPlaces(items: List<PlacePrediction>) {
        adapter.setItems(items)
    }

    /**
     * The empty-state view and the list are always shown opposite each other.
     */
    override fun showNoResult(show: Boolean) {
        binding.placeNoResultView.isVisible = show
        binding.placesRecyclerView.isGone = show
    }

    override fun closeKeyboard() {
        binding.placeSearchView.editView.hideKeyboard()
    }

    override fun initPlacesRecyclerView() {
        binding.run {
            placesRecyclerView.layoutManager = LinearLayoutManager(context)
            placesRecyclerView.adapter = adapter
        }
    }

    override fun initCloseButton() {
        binding.closeButton.setOnClickListener { presenter.onBackPressed() }
    }

    override fun initEditPlaceView(address: String?) {
        binding.placeSearchView.run {
            searchView.run {
                // The clear button starts hidden. Tapping it empties the text, and that change
                // goes through the attached watcher like any other edit.
                clearButton.isVisible = false
                clearButton.setOnClickListener {
                    editView.text.clear()
                }
                editView.addTextChangedListener(SearchTextWatcher(searchView))
                editView.onFocusChangeListener = SearchFocusListener(null, searchView)
            }
            setText(address)
            // The field takes focus and opens the keyboard as soon as it is set up.
            editView.requestFocus()
            editView.showKeyboard()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressCallback)
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // When the animation created for this transition ends, the presenter is told and given the
        // fragment's arguments.
        return animationHandler.createAnimation(enter, nextAnim, context) {
            presenter.onEnterAnimationEnd(arguments)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Searches wait until the typing has paused for 400 ms.
        val limitedEvents = StickyEventBus.events.ofType(SearchInputView.TextChanged::class.java)
            .debounce(400L, TimeUnit.MILLISECONDS)
        // debounce emits on RxJava's computation scheduler, so results are moved back to the main
        // thread before they reach the presenter.
        val subscription = limitedEvents.observeOn(AndroidSchedulers.mainThread()).subscribe {
            presenter.onSearchTextChanged(it.text)
        }
        // Subscriptions are grouped under this fragment so StickyEventBus.unsubscribe(this) in
        // onDestroyView releases them together.
        StickyEventBus.subscriptions.getOrPut(this) { CompositeDisposable() }.add(subscription)

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, PlaceInsetsListener(this))

        presenter.attachView(this, arguments)
    }

    override fun onStop() {
        binding.placeSearchView.editView.hideKeyboard()
        super.onStop()
    }

    override fun onDestroyView() {
        // The subscription is disposed before detaching, so no pending debounced search reaches a
        // detached presenter.
        StickyEventBus.unsubscribe(this)
        presenter.detachView()
        super.onDestroyView()
    }
}
