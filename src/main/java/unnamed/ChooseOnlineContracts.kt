package unnamed

import android.os.Parcelable
import io.reactivex.disposables.CompositeDisposable

/** The choose-an-online-astrologer screen's presenter contract (its fragment works with ChooseOnlineAstrologersPresenter). */
interface ChooseOnlinePresenter

/** The choose-an-online-astrologer screen's view contract (its fragment implements it; its presenter calls nothing on it). */
interface ChooseOnlineView

/** Where a chat's first message comes from (the screen's model carries it; nothing reads it). */
interface MessageContext : Parcelable

/** A screen's subscriptions, disposed together. */
typealias Subscriptions = CompositeDisposable
