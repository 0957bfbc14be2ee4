/*
 * Reports JSONObject.class as the result type for JSON object parsing.
 */
package app.network.parse;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class JsonObjectType implements ResultType<JSONObject> {
    
    @Override
    public Type getType() {
        return JSONObject.class;
    }
}
