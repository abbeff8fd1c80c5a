package unnamed

object PurchaseCompleteIcon : OnboardingKeysHolder {

    /**
     * Built once, on first access of the object, from a fixed image name.
     */
    val icon = ResourceUtils.buildImageUrl("purchase_complete_icon_gradient_success")
}
