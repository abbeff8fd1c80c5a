package unnamed

import java.io.Serializable

/**
 * What the collect-email screen hands to the next screen (issue 24): where it leads (c) and the
 * email given (d). The success screen's presenter reads it under "bundle_sale_purchase_key".
 */
class BundleSalePurchase(val c: PushType, val d: String) : Serializable

/** The other names the collect-email flow's files give to the same things. */
typealias SalePurchase = BundleSalePurchase
typealias EmailDestinationArgs = BundleSalePurchase
typealias ScreenModel = BundleSalePurchase
typealias SourceType = EntryPoint
