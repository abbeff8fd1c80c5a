/*
 * Drives a premium picture purchase screen. attachView reads the model and subscription context
 * from the arguments, requests the product offer and logs the screen opening. purchaseProduct
 * hands the product to the interactor: on success the screen closes, a completion event is posted
 * and the chosen product is logged, while on error a bottom sheet is shown. attachView must run
 * first so the view and context are set, and unbindView clears the view.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import javax.inject.Inject
import genesis.nebula.model.billing.ProductDetails
import genesis.nebula.module.common.model.WebPage

class PicturePremiumPresenter : PicturePremiumContract
{
  @Inject
  lateinit var router: PicturePremiumRouter
  @Inject
  lateinit var interactor: PurchaseFlow2
  @Inject
  var navigationHelper: RemoteConfig? = null
  // Set in attachView; because it is lateinit, reading it earlier throws.
  lateinit var model: PersonalizationModel
  var subscriptionContext: ScreenDestination? = null
  @Inject
  lateinit var analyticsService: AnalyticsService
  @Inject
  lateinit var stringProvider: TimeSource
  var view: RoomCallbacks? = null

  override fun purchaseProduct(productDetails: ProductDetails?)
  {
    interactor.launch(
      product = productDetails,
      subscriptionContext = subscriptionContext,
      onLaunched = ::onPurchaseProductSuccess,
      onError = ::showError
    )
  }

  private fun onPurchaseProductSuccess(productDetails: ProductDetails?)
  {
    goBack()
    // Posted after goBack, whether or not productDetails or the subscription context is null.
    EventBus.post(PurchaseCompletedEvent)
    productDetails?.also { details ->
      subscriptionContext?.also { screen ->
        AnalyticsHelper.logSelected(analyticsService, screen, details, false)
      }
    }
  }

  private fun showError(errorType: ScreenMessage)
  {
    (view as? PicturePurchaseFragment)?.run {
      context?.also {
        val info = BottomSheetInfo(
          message = errorType.getDescription(context = it),
          title = errorType.getTitle(context = it),
          button = DialogButton(
            title = it.getString(2131951821),
            action = { this@PicturePremiumPresenter.goBack() }
          )
        )
        router.showBottomSheet(info)
      }
    }
  }

  override fun goBack()
  {
    router.goBack()
  }

  override fun openWebPage(webPage: WebPage)
  {
    router.openWebPage(webPage)
  }

  override fun attachView(view: RoomCallbacks, arguments: Bundle?)
  {
    this.view = view
    val savedModel = arguments?.run {
      // Android 13 added the typed getSerializable; older versions use the untyped form with a
      // safe cast.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable("picture_premium_key", PersonalizationModel::class.java)
      } else {
        getSerializable("picture_premium_key") as? PersonalizationModel
      }
    }
    // Missing arguments or a missing model fail with IllegalStateException; by then, only the view
    // has been set.
    if (arguments == null || savedModel == null) {
      throw IllegalStateException("model must not be null")
    }
    model = savedModel
    subscriptionContext = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      arguments.getSerializable("subscription_context", ScreenDestination::class.java)
    } else {
      arguments.getSerializable("subscription_context") as? ScreenDestination
    }
    // Loading is hidden before the offer request is made, not after it completes.
    view.hideLoading()
    interactor.createOffer(
      productIds = listOf(model.productId()),
      callback = ProductsLoadedHandler(this)
    )
    subscriptionContext?.also { screen ->
      analyticsService.logEvent(SubscriptionEvent.SubscriptionScreenOpenEvent(screen))
    }
  }

  override fun unbindView()
  {
    view = null
  }
}
