// Stand-in for Facebook's Graph API, in memory.
package com.facebook;

import java.util.Map;
import java.util.TreeMap;
import org.json.JSONArray;
import org.json.JSONObject;

public class GraphRequest {
    public static final Map<String, JSONArray> posted = new TreeMap<>();

    public static JSONArray executeAndWait(String token, String path, Map<String, ?> parameters) {
        if (token == null)
            throw new IllegalStateException();
        JSONArray data = posted.computeIfAbsent(path, p -> new JSONArray());
        // Unlike the SDK, sends nothing: posts append per path.
        return parameters == null ? data : data.put(new JSONObject(parameters));
    }
}
