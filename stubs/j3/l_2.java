// Stand-in for Play Billing's ProductDetails, read from the Play Store's product JSON: c =
// productId, d = type, e = title, f = skuDetailsToken, g = serializedDocid; a() = the one-time
// purchase offer (its b = offer token), b() = package name; and the subscription offers.
package j3;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class l_2 {
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final String g;
    private final String packageName;
    private final a_2 oneTimeOffer;
    private final List<SubscriptionOfferDetails> subscriptionOffers;

    public l_2(String json) throws JSONException {
        JSONObject product = new JSONObject(json);
        c = product.optString("productId");
        d = product.optString("type");
        e = product.optString("title");
        f = product.optString("skuDetailsToken");
        g = product.optString("serializedDocid");
        packageName = product.optString("packageName");
        JSONObject oneTime = product.optJSONObject("oneTimePurchaseOfferDetails");
        oneTimeOffer = oneTime == null ? null : new a_2(oneTime.optString("offerIdToken"));
        JSONArray offers = product.optJSONArray("subscriptionOfferDetails");
        if (offers == null) {
            subscriptionOffers = null;
        } else {
            subscriptionOffers = new ArrayList<>();
            for (int i = 0; i < offers.length(); i++) {
                subscriptionOffers.add(new SubscriptionOfferDetails(offers.getJSONObject(i)));
            }
        }
    }

    public a_2 a() {
        return oneTimeOffer;
    }

    public String b() {
        return packageName;
    }

    /** The subscription's offers (base plans), or null for a one-time product. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOffers;
    }

    /** One-time purchase offer: its offer token (b). */
    public static class a_2 {
        public final String b;

        a_2(String offerToken) {
            this.b = offerToken;
        }
    }

    public static class SubscriptionOfferDetails {
        private final String offerToken;
        private final List<String> formattedPrices = new ArrayList<>();

        SubscriptionOfferDetails(JSONObject offer) {
            offerToken = offer.optString("offerIdToken");
            JSONArray phases = offer.optJSONArray("pricingPhases");
            for (int i = 0; phases != null && i < phases.length(); i++) {
                formattedPrices.add(phases.optJSONObject(i).optString("formattedPrice"));
            }
        }

        public String getOfferToken() {
            return offerToken;
        }

        /** The formatted price of each pricing phase, in order. */
        public List<String> getFormattedPrices() {
            return formattedPrices;
        }
    }
}
