/*
 * Bottom sheet that lists reminder options in a three-column grid. onCreateView inflates the
 * layout and builds the binding by hand. onViewCreated hands the fragment and its arguments to the
 * presenter, and the fragment, as an ItemsLoadListener, takes loaded items, completion and errors.
 * Item clicks come back through EventBus between onStart and onStop and go to the presenter.
 * presenter and notificationAdapter are lateinit and must be set before the view is created, or
 * the first access throws.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import java.io.IOException

/**
 * Creates a modal bottom sheet.
 */
class NotificationsFragment() : BaseBottomSheetDialog(), ItemsLoadListener {

    lateinit var presenter: DialogOptionsContract

    lateinit var notificationAdapter: ItemsAdapter

    /**
     * Null until onCreateView finds every required view; while it is null, onComplete skips its
     * setup.
     */
    private var binding: NotificationsBinding? = null

    override fun onError(error: Throwable) {
        error.message
        // An IOException gets the retry message and any other error gets the generic message;
        // either one is shown as a short toast.
        when (error) {
            is IOException -> {
                requireContext().getString(R.string.request_faild_try_again)
            }
            else -> {
                requireContext().getString(R.string.global_error)
            }
        }.also { errorMessage ->
            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onComplete() {
        binding?.let { notificationList->
            notificationList.recyclerView?.apply {
                // The list gets its adapter and three-column grid only on completion, not in
                // onCreateView.
                adapter = notificationAdapter
                layoutManager = GridLayoutManager(context, 3)
            }
        }

    }

    /**
     * Trigger binding data to notification adapter View.
     */
    override fun onItemsLoaded(items: List<ReminderOptionItem>) {
        // Items go straight to the adapter, whether or not onComplete has attached it to the list
        // yet.
        notificationAdapter.setItems(items)
    }

    override fun onCreateView(
        inflator: LayoutInflater, container: ViewGroup?, arg: Bundle?
    ): View {

        return inflator.inflate(R.layout.fragment_notifications, container, false)
            .let { view ->
                var missingId: Int = R.id.button_close
                val closeButton = ViewBindings.findChildViewById<View>(view, missingId)
                if (closeButton != null) {
                    missingId = R.id.recycler_view
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
                    if (recyclerView != null) {
                        missingId = R.id.notifications_title
                        // The title must be present, but it is not kept in the binding.
                        if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                            // The layout root must be a ConstraintLayout, because any other root
                            // type fails this cast.
                            val root = view as ConstraintLayout
                            binding = NotificationsBinding(
                                root,
                                closeButton,
                                recyclerView,
                            )
                            return root
                        }
                    }
                }
                val name = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: $name")
            }

    }

    override fun onStart() {
        super.onStart()
        getBottomSheetDialog().behavior.setState(3)

        // Item clicks arrive as ReminderOptionItem events (the latest in each 2 seconds) and are
        // forwarded to the presenter on the main thread; stored under this fragment, so the
        // unsubscribe in onStop releases them.
        EventBus.subscribe<ReminderOptionItem>(this, EventBus.ThrottleMode.Latest) { presenter.onOptionSelected(it) }
    }

    /**
     * Implementation of contract to unregister from [EventBus]
     *
     * @See [EventBus.unsubscribe]
     */
    override fun onStop() {
        super.onStop()
        EventBus.unsubscribe(this)
    }

    override fun onViewCreated(view: View, arg: Bundle?) {
        super.onViewCreated(view, arg)
        // The presenter gets this fragment as its listener, plus the Bundle from
        // NotificationsFactory when the fragment was made there.
        presenter.attach(this, arguments)

    }

    /**
     * Creates [NotificationsFragment] instances.
     */
    object NotificationsFactory {

        @JvmStatic
        fun newInstance(dialogModel: genesis.nebula.module.common.model.astrologer.Astrologer) =
            NotificationsFragment().apply {
                // bundleOf accepts the model only if a Bundle can hold its type; otherwise it
                // throws IllegalArgumentException.
                arguments = androidx.core.os.bundleOf(
                    "dialog_model_key" to dialogModel
                )
            }
    }
}
