// Stand-in for Play Billing's timeout of a consume request: tells the listener SERVICE_TIMEOUT.
package j3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class y_2 implements Runnable {
    private final Function2<? super i_2, ? super String, Unit> listener;
    private final j_2 params;

    public y_2(f_2 client, Function2<? super i_2, ? super String, Unit> listener, j_2 params, int kind) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.invoke(r_2.k, params.a);
    }
}
