package unnamed

import android.os.Parcelable
import io.reactivex.disposables.CompositeDisposable

/** The choose-an-online-astrologer screen's presenter contract under its fragment's name. */
typealias ChooseOnlinePresenter = ChatCreditContract

/** The choose-an-online-astrologer screen's view contract under its fragment's name (ChatCreditPresenter calls it). */
typealias ChooseOnlineView = ArticleScreenCallbacks

/** Where a chat's first message comes from (the screen's model carries it; nothing reads it). */
interface MessageContext : Parcelable

/** A screen's subscriptions, disposed together. */
typealias Subscriptions = CompositeDisposable
