// Stand-in for Play Billing's consume request (consumeAsync): asks the service to consume the
// purchase and tells the listener the result and the token.
package j3;

import android.os.Bundle;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class x_2 implements Callable<Object> {
    private final f_2 client;
    private final j_2 params;
    private final Function2<? super i_2, ? super String, Unit> listener;

    public x_2(f_2 client, j_2 params, Function2<? super i_2, ? super String, Unit> listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() {
        Bundle answer = client.service.consumePurchaseExtraParams(9, client.e.getPackageName(), params.a, new Bundle());
        listener.invoke(f_2.result(answer), params.a);
        return null;
    }
}
