/*
 * Maps a string result to an org.json JSONObject and completes with it; malformed JSON makes the
 * JSONObject constructor throw a JSONException out of map.
 */
package app.network.parse;

import future.MappingFuture;

import org.json.JSONObject;

/**
 * 解析一个 JSONObject
 */
public class JsonObjectParser extends MappingFuture {

    public JsonObjectParser(JsonObjectType jsonObjectType) { }

    @Override
    public void map(Object result) throws Exception {
        String json = (String) result;
        JSONObject obj = new JSONObject(json);
        complete(null, obj);
    }
}
