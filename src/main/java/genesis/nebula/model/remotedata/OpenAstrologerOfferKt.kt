/*
 * Turns loosely typed JSON sale fields into a SaleOffer, and turns a SaleOffer into a UI item that
 * carries a click action. createSale reads the same keys that SaleOffer's Gson annotations name,
 * so both ways of parsing fill the same fields.
 */
@file:JvmName("OpenAstrologerOfferKt")

package genesis.nebula.model.remotedata

import org.json.JSONObject

import unnamed.SaleOfferItem

// Returns null when none of the sale fields is present
fun JSONObject.createSale(): SaleOffer? {
    // opt gives null for an absent key, and the safe cast turns a value of another type, such as a
    // number, into null, so that field counts as missing.
    val title = opt("sale_title") as? String
    val subtitle = opt("sale_subtitle") as? String
    val description = opt("sale_description") as? String
    val price = opt("sale_color_price") as? String
    val button = opt("sale_button_title") as? String

    return if (listOfNotNull(title, subtitle, description, price, button).isNotEmpty()) {
        SaleOffer(
            saleTitle = title,
            saleSubtitle = subtitle,
            saleDescription = description,
            saleColorPrice = price,
            buttonTitle = button,
        )
    } else {
        null
    }
}

/**
 * Each field is copied one to one, and the action is stored as given without being called here.
 */
fun SaleOffer.map(action: () -> Unit): SaleOfferItem {
    return SaleOfferItem(
        title = saleTitle,
        subtitle = saleSubtitle,
        description = saleDescription,
        price = saleColorPrice,
        button = buttonTitle,
        action = action,
    )
}
