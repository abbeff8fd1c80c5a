package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The partner page's invitation (ViewFactory; see ShareInvitePresenter's call): the partner is
 * created as a member on the back end, and the answer reaches the page on the main thread.
 */
class PartnerInviteInteractor(private val repository: ChatRoomApi) : ViewFactory {

    override fun invoke(member: FriendCreateRequest, callback: (Friend) -> Unit, options: (Throwable) -> Unit): Disposable =
        repository.inviteFriend(member)
            .map { requireNotNull(it) { "The member was not created" } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(callback, options)
}

/** The person the onboarding gathered, as a member of the given kind ("friend", "partner") to create. */
fun EventData.toMemberProfile(memberType: String): FriendCreateRequest {
    val utc = TimeZone.getTimeZone("UTC")
    fun format(time: Long?, pattern: String) = time?.let {
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = utc }.format(Date(it))
    }
    return FriendCreateRequest(
        birthDay = format(birthDate, "yyyy-MM-dd"),
        birthTime = format(birthTime, "HH:mm"),
        gender = gender,
        name = name,
        birthPlace = birthPlace?.let { genesis.nebula.model.horoscope.BirthPlace(it.name, it.latitude, it.longitude) },
        memberType = MemberType.entries.first { it.name.equals(memberType, ignoreCase = true) },
    )
}

/** A name as the invitation's text shows it: each word begun with a capital. */
fun String.toDisplayName(): String =
    split(' ').joinToString(" ") { word -> word.replaceFirstChar { it.titlecase(Locale.getDefault()) } }

/** The partner page's request that failed: the loader stops and the error is shown. */
class ItemsViewErrorAction(private val presenter: ShareInvitePresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.view?.setRefreshing(false)
        presenter.showErrorDialog(presenter.context.getString(genesis.nebula.R.string.common_error_subtitle), error.message.orEmpty())
    }
}

/** The partner page's dialogs and their closing, as the birth-date page's router shows them. */
typealias ShareInviteRouter = BirthdateRouter
