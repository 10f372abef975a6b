// Stand-in for Firebase Remote Config's ConfigContainer (its configs as JSON) and its Builder.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

import java.util.Map;

public class ConfigContainer {
    /**
     * Holds only the configs JSON, unlike Firebase's ConfigContainer, which also keeps the fetch
     * time and the experiments.
     */
    private final JSONObject configsJson;

    private ConfigContainer(JSONObject configsJson) {
        this.configsJson = configsJson;
    }

    public JSONObject getConfigs() {
        return configsJson;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private JSONObject builderConfigsJson = new JSONObject();

        public Builder replaceConfigsWith(Map<String, String> configsMap) {
            builderConfigsJson = new JSONObject(configsMap);
            return this;
        }

        public ConfigContainer build() {
            return new ConfigContainer(builderConfigsJson);
        }
    }
}
