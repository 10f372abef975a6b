package billing

import com.brabetra.shapeeditor.iab.ProductItem
import com.brabetra.shapeeditor.iab.subscription.SubscribedItem
import j3.l_2

/**
 * A subscription product as billing lists it. subscribedItem is set when the user owns it. The
 * first offer (base plan) of the product is the one bought and shown.
 */
class SubscriptionItem(productDetails: l_2) : ProductItem(productDetails) {
    @JvmField
    var subscribedItem: SubscribedItem? = null

    private val firstOffer = productDetails.subscriptionOfferDetails?.firstOrNull()

    val offerToken: String? = firstOffer?.offerToken

    @JvmField
    val pricing = Pricing(firstOffer?.formattedPrices?.firstOrNull() ?: "")

    /** The price of the offer's first pricing phase, formatted for display. */
    class Pricing(@JvmField val formattedPrice: String)
}
