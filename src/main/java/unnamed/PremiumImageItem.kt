/*
 * Landing list item carrying a fixed premium image address and a click callback.
 */
package unnamed

class PremiumImageItem(
    val onClick: () -> Unit,
) : LandingItem {
    val imageUrl = "https://media.app.example/general-files/prod/premium/image/napper_android_0.png"
}
