/*
 * Hosts the stories screen, passing its lifecycle on to a StoriesPresenterImpl and controlling the
 * shared PlayerHolder player. The presenter gets the fragment and its arguments in onViewCreated.
 * Its loading job is restarted on each resume and cancelled on pause. onDestroyView releases the
 * player and detaches the presenter. A presenter of any other class makes these casts throw
 * ClassCastException.
 */
package genesis.nebula.module.astrologer.feed.stories

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import genesis.nebula.module.common.model.astrologer.Astrologer
import kotlinx.coroutines.launch
import unnamed.BackPressedHandler
import unnamed.ViewBindingScreenFragment
import unnamed.Navigator
import unnamed.PlayerHolder
import unnamed.StoriesBinding
import unnamed.StoriesLayout
import unnamed.StoriesPresenter
import unnamed.StoriesScrollListener
import unnamed.StoriesView
import unnamed.Subscriptions

class StoriesFragment : ViewBindingScreenFragment<StoriesBinding>(StoriesLayout), StoriesView {

    class Model(
        val total: Int,
        val start: Int,
        val selectedIndex: Int?,
        val items: List<Astrologer>,
    ) : Parcelable {
        override fun describeContents() = 0

        /**
         * The item count is written before the astrologers so a reader knows how many to rebuild.
         * Then come total, start and selectedIndex behind a flag: selectedIndex = 3 gives 1, 3,
         * and null gives a single 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeInt(items.size)
                for (astrologer in items) {
                    astrologer.writeToParcel(dest, flags)
                }
                writeInt(total)
                writeInt(start)
                if (selectedIndex == null) {
                    writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(selectedIndex)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Model> = StoriesModelCreator()
        }
    }

    lateinit var navigator: Navigator

    lateinit var presenter: StoriesPresenter

    private val backPressHandler = Subscriptions()
    private val backPressedCallback = BackPressedHandler(this, 26)

    private val scrollListener = StoriesScrollListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the fragment as owner, the back callback is active only while the fragment is at
        // least started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            backPressedCallback
        )
    }

    override fun onDestroyView() {
        binding.recyclerView.removeOnScrollListener(scrollListener)
        PlayerHolder.player?.stop()
        PlayerHolder.player?.release()
        // Clearing the shared reference turns later player?.pause() and setPlayWhenReady calls
        // into no-ops instead of calls on a released player.
        PlayerHolder.player = null
        (presenter as StoriesPresenterImpl).detach()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        (presenter as StoriesPresenterImpl).job?.cancel()
        PlayerHolder.player?.pause()
    }

    override fun onResume() {
        super.onResume()
        (presenter as StoriesPresenterImpl).apply {
            // Cancelling first means only the newly launched loadStories coroutine is held in job.
            job?.cancel()
            job = scope.launch { loadStories(model) }
        }
        PlayerHolder.player?.setPlayWhenReady(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (presenter as StoriesPresenterImpl).attach(this, arguments)
    }
}
