package unnamed

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import genesis.nebula.R
import genesis.nebula.module.bottomnavigation.BottomNavigationFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The onboarding's last screen (see UploadResultFragment and the onboarding router, which hands it
 * the person the pages gathered): the user is created on the back end from the onboarding's answers
 * (UserRequest), or updated when one is stored (the settings' profile edit), and stored by the user
 * repository; while that runs the progress fills, then the user's answers are shown for a while and
 * the tabs open. When the back end fails the server-down note is shown and the user is asked for
 * again.
 */
class UploadResultPresenterImpl : UploadResultPresenter<UploadResultView> {

    lateinit var context: Context
    lateinit var repository: UserAccountRepository
    lateinit var router: MainScreenNavigator

    private var view: UploadResultView? = null
    private var user: EventData? = null
    private var created: AuthResponse? = null
    private var request: Disposable? = null

    override fun bindView(view: UploadResultView, savedInstanceState: Bundle?) {
        this.view = view
        if (user == null) {
            user = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState?.getSerializable(USER_KEY, EventData::class.java)
            } else {
                savedInstanceState?.getSerializable(USER_KEY) as? EventData
            }
        }
        view.onClose()
        createUser()
    }

    override fun unbindView() {
        request?.dispose()
        view = null
    }

    /** The time given to the answers (or to the server-down note) is over. */
    override fun onTimerFinished() {
        if (created != null) {
            // The result screen, over the activity's screens, gives way to the tabs.
            val fragments = (context as FragmentActivity).supportFragmentManager
            fragments.findFragmentById(R.id.containerResult)?.let { fragments.beginTransaction().remove(it).commitAllowingStateLoss() }
            router.openModelFragment(BottomNavigationFragment.Model(false, null))
        } else {
            createUser()
        }
    }

    private fun createUser() {
        val user = user ?: return
        view?.onRefresh()
        view?.onError(ProgressModel(context.getString(R.string.upload_result_sixth), DURATION))
        request?.dispose()
        // A user already stored (the settings' profile edit) is updated; else the person is created.
        val storedId = repository.getUserId()
        request = (if (storedId != null) repository.updateProfile(UserLocaleKey(storedId, user.toUserRequest(), Locale.getDefault().language))
            else repository.createRequest(user.toUserRequest()))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    created = response
                    view?.onItemsAdded(DURATION, listOfNotNull(response.user.name, user.birthPlace?.name))
                },
                { view?.onItemsRemoved(DURATION, listOfNotNull(user.name)) }
            )
    }

    companion object {
        private const val USER_KEY = "user_key"
        const val DURATION = 1500L
    }
}

/**
 * The request that creates the onboarding's person on the back end: the birth date (the epoch when
 * none was given), the time of day and push time as the API takes them, and the profile answers.
 */
fun EventData.toUserRequest(): UserRequest = UserRequest(
    birthDate = birthDate ?: 0L,
    birthTime = birthTime?.let { Date(it).formatDate(DateFormatPattern.TwentyFourHourTime, TimeZone.getTimeZone("UTC")) },
    birthPlace = birthPlace?.let { genesis.nebula.model.horoscope.BirthPlace(it.name, it.latitude, it.longitude) },
    gender = gender,
    name = name,
    relationship = relationship,
    pushTime = reminderTime?.toString(),
)
