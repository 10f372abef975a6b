// Stand-in for two requests of Play Billing's client (an R8 lambda group, kind = last argument):
// kind 0 looks up product details (queryProductDetailsAsync) and tells the listener; kind 1 asks the
// service for a buy intent.
package j3;

import android.os.Bundle;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class v_2 implements Callable<Object> {
    private final f_2 client;
    private final int kind;
    private m_2 params;
    private Function2<? super i_2, ? super List<l_2>, Unit> listener;
    private String productId;
    private String productType;

    public v_2(f_2 client, m_2 params, Function2<? super i_2, ? super List<l_2>, Unit> listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    public v_2(f_2 client, String productId, String productType, int kind) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
        this.kind = kind;
    }

    @Override
    public Object call() {
        String packageName = client.e.getPackageName();
        if (kind == 1) {
            return client.service.getBuyIntentExtraParams(3, packageName, productId, productType, null, new Bundle());
        }
        ArrayList<String> ids = new ArrayList<>();
        for (m_2.b_2 product : params.a) {
            ids.add(product.a);
        }
        Bundle skus = new Bundle();
        skus.putStringArrayList("ITEM_ID_LIST", ids);
        Bundle extras = new Bundle();
        extras.putString("playBillingLibraryVersion", client.b);
        // Sends every id in one request, where the library splits the list into batches of 20 ids
        // per getSkuDetails call.
        Bundle answer = client.service.getSkuDetails(17, packageName, params.a.get(0).b, skus, extras);
        i_2 result = f_2.result(answer);
        List<l_2> details = new ArrayList<>();
        if (result.a == 0) {
            ArrayList<String> list = answer.getStringArrayList("DETAILS_LIST");
            try {
                for (int index = 0; list != null && index < list.size(); index++) {
                    details.add(new l_2(list.get(index)));
                }
            } catch (JSONException ex) {
                details.clear();
                result = i_2.of(6, "Error trying to decode SkuDetails.");
            }
        }
        listener.invoke(result, details);
        return null;
    }
}
