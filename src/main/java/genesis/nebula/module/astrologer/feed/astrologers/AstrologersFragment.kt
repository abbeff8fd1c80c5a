/*
 * Shows the astrologers of one feed category, with a loader, a pull-to-refresh container and an
 * error layout, and hands setup to its presenter once the view is created. Visibility changes go
 * through hideContent, showContent and onError, each of which also sets the refresh container on
 * top of the base behavior. The nested Model carries a category's id, title, astrologers, promo
 * flag and place, and writes them to a Parcel with a length prefix for the list. Back presses go
 * to a handler registered in onCreate, and the fragment unregisters from EventBus2 when its view
 * is destroyed.
 */
package genesis.nebula.module.astrologer.feed.astrologers

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.module.common.model.astrologer.Astrologer
import genesis.nebula.module.common.view.LoadingView
import unnamed.AstrologersBinding
import unnamed.AstrologersView
import unnamed.BackPressedHandler
import unnamed.BaseFragment
import unnamed.EventBus2
import unnamed.FeedError
import unnamed.FeedPlace
import unnamed.FragmentAstrologersBinding

@SuppressLint("ClickableViewAccessibility")
class AstrologersFragment : BaseFragment<FragmentAstrologersBinding>(AstrologersBinding), AstrologersView {

    data class Model(
        val id: String,
        val title: String,
        val astrologers: List<Astrologer>,
        val withPromo: Boolean,
        val place: FeedPlace,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The astrologer count comes before the entries so a reader knows how many to read. An
         * empty list writes only 0, and two astrologers write 2 followed by both sets of fields
         * back to back.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)
            dest.writeInt(astrologers.size)
            for (astrologer in astrologers) {
                astrologer.writeToParcel(dest, flags)
            }
            dest.writeInt(if (withPromo) 1 else 0)
            // The place is stored as its name string, to be mapped back to a FeedPlace when read.
            dest.writeString(place.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Model> = ModelCreator()
        }
    }

    /**
     * It is added with addCallback(this, ...), which ties it to this fragment's lifecycle, so it
     * stops receiving back presses once the fragment is destroyed.
     */
    private val backPressedCallback = BackPressedHandler(this, 9)

    /**
     * Both views are read through binding!!, so they throw if the binding is null.
     */
    override val loader: LoadingView
        get() = binding!!.loader

    override val recyclerView: RecyclerView
        get() = binding!!.astrologersCategoryDetailList

    override fun hideContent() {
        // The binding is resolved before any change, so a null binding throws before the loader is
        // shown.
        val viewBinding = binding!!
        loader.show()
        recyclerView.visibility = View.GONE
        viewBinding.swipeToRefresh.visibility = View.GONE
        viewBinding.errorLayout.root.visibility = View.GONE
    }

    override fun onError(error: FeedError) {
        super.onError(error)
        // This runs after the base error handling, so the refresh container ends up hidden
        // regardless of what the base class set.
        binding!!.swipeToRefresh.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onDestroyView() {
        // The fragment unregisters before the BaseFragment teardown runs.
        EventBus2.unregister(this)
        super<BaseFragment>.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (presenter as AstrologersPresenterImpl).onCreated(this, arguments)
    }

    override fun showContent() {
        // The binding is resolved before the base call, so a null binding throws before any view
        // is changed.
        val viewBinding = binding!!
        super.showContent()
        viewBinding.swipeToRefresh.visibility = View.VISIBLE
    }
}
