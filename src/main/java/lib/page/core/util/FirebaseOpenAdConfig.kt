/*
 * Reads a placement's keyset list from remote config and parses it with Gson into KeysetModel
 * objects.
 */
package lib.page.core.util

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * Ad configuration held in remote config under "ad_config_<placement>": a JSON array of
 * {"keySet": {"ad_unit_id": ...}}, tried in order.
 */
class FirebaseOpenAdConfig {
    class KeysetModel {
        /**
         * Keeps the empty map when the JSON object has no keySet field.
         */
        var keySet: Map<String, String> = emptyMap()
    }

    companion object {
        /** The placement's keysets; empty when unset or malformed. */
        fun getKeysets(placement: String): List<KeysetModel> {
            val json = FirebaseRemoteConfig.getInstance().getString("ad_config_$placement")
            return try {
                // Gson gives null for empty input, which becomes an empty list. Malformed JSON
                // throws a JsonParseException subtype, caught below.
                Gson().fromJson(json, Array<KeysetModel>::class.java)?.toList() ?: emptyList()
            } catch (e: JsonParseException) {
                emptyList()
            }
        }
    }
}
