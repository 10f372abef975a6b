// Stand-in for Firebase Messaging's RemoteMessage: a = the message's Bundle (as delivered: "from",
// the data pairs, and "gcm.notification.*" keys); A() = getData, B() = getNotification. There is
// no push service here, so a message is whatever the caller hands in.
package ia;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class y_2 {
    public final Bundle a;

    public y_2(Bundle bundle) {
        this.a = bundle;
    }

    /** The data payload: every String pair that is not a sender, routing or notification key. */
    public Map<String, String> A() {
        Map<String, String> data = new HashMap<>();
        for (String key : a.keySet()) {
            Object value = a.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** The notification payload, or null for a data-only message. */
    public a_2 B() {
        String body = a.getString("gcm.notification.body");
        return body == null ? null : new a_2(body);
    }

    /** A message's notification: a = its body text. */
    public static class a_2 {
        public final String a;

        a_2(String body) {
            this.a = body;
        }
    }
}
