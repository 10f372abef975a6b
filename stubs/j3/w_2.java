// Stand-in for Play Billing's timeout of a query (an R8 lambda group; both kinds do the same here):
// tells the listener SERVICE_TIMEOUT with an empty list.
package j3;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class w_2 implements Runnable {
    private final Function2<? super i_2, ? super List<Object>, Unit> listener;

    @SuppressWarnings("unchecked")
    public <T> w_2(f_2 client, Function2<? super i_2, ? super List<T>, Unit> listener, int kind) {
        this.listener = (Function2<? super i_2, ? super List<Object>, Unit>) (Function2<?, ?, ?>) listener;
    }

    @Override
    public void run() {
        listener.invoke(r_2.k, new ArrayList<>());
    }
}
