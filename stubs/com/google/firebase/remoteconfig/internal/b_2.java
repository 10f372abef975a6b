// Stand-in for Firebase Remote Config's ConfigContainer (a = the configs as JSON) and its Builder
// (b(); a = the configs, a() = build).
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public class b_2 {
    public final JSONObject a;

    private b_2(JSONObject configs) {
        this.a = configs;
    }

    public static a_2 b() {
        return new a_2();
    }

    public static class a_2 {
        public JSONObject a = new JSONObject();

        public b_2 a() {
            return new b_2(a);
        }
    }
}
