// Stand-in for the app's Google Pay purchases (the graph's provider 703) until its own handler over
// this folder's Wallet stand-in is in the build: Google Pay is never available, and a purchase
// always ends unpaid on the request's error state.
package com.google.android.gms.wallet

import genesis.nebula.infrastructure.googlepay.model.GooglePayPurchaseRequest
import unnamed.GooglePayPurchaser
import unnamed.UiState3

class GooglePayPurchaserStandIn : GooglePayPurchaser {

    override fun checkAvailability(callback: (Boolean) -> Unit) {
        callback(false)
    }

    override fun purchase(data: GooglePayPurchaseRequest) {
        data.action(UiState3.Error("Google Pay is not available"))
    }
}
