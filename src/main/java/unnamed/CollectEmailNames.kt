package unnamed

import java.io.Serializable

/**
 * What the collect-email screen hands to the next screen: where it leads (c) and the
 * email given (d). The success screen's presenter reads it under "bundle_sale_purchase_key".
 */
class BundleSalePurchase(val c: PushType, val d: String) : Serializable

/** The other names the collect-email flow's files give to the same things. */
typealias SalePurchase = BundleSalePurchase
typealias EmailDestinationArgs = BundleSalePurchase
typealias ScreenModel = BundleSalePurchase
typealias SourceType = EntryPoint

/** The analytics context of the screen each state opens, as its sign-up source names it. */
fun UiState.toEmailContext(): IapEmailAnalytics.IapEmailContext = when (this) {
    is UiState.Failed -> IapEmailAnalytics.IapEmailContext.UpsellReports
    UiState.Ready -> IapEmailAnalytics.IapEmailContext.GetGiftPush
    UiState.Pending -> IapEmailAnalytics.IapEmailContext.ChatFeedback
    UiState.Done -> IapEmailAnalytics.IapEmailContext.Messenger
    UiState.Stopped -> IapEmailAnalytics.IapEmailContext.OfflineQuestions
    UiState.Idle, UiState.Cancelled -> IapEmailAnalytics.IapEmailContext.CollectEmail
}

/** Where the collect-email screen leads next (the success screen's kind): PushType's constants. */
typealias Destination = PushType

/** The mailing list the collect-email screen subscribes the email to (Iterable's email update). */
typealias IterableService = ValueObserver2

/** The collect-email success screen's presenter (SalePurchaseSuccessPresenter). */
typealias CollectEmailSuccessPresenter<V> = CollectEmailSuccessContract<V>
