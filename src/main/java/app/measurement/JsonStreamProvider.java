/*
 * Serves as a DataLoader that fetches the config from ConfigFactory.INSTANCE on each load. It is
 * also a JsonConverter that turns a JSONObject into a readable byte stream.
 */
package app.measurement;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.util.List;

import org.json.JSONObject;

import app.ads.Constants;
import app.ads.JsonConverter;
import app.internal.ConfigFactory;

public final class JsonStreamProvider implements DataLoader, JsonConverter {
    
    public static final JsonStreamProvider INSTANCE = new JsonStreamProvider();

    public static final JsonStreamProvider ALTERNATE_INSTANCE = new JsonStreamProvider();

    public static List cache;
 
    @Override
    public final Object load() {
        Dispatcher dispatcher = Dispatchers.DEFAULT;
        return ConfigFactory.INSTANCE.get().fetchConfig();
    }

    @Override
    public final Object convert(JSONObject json) {
        Charset charset = Constants.DEFAULT_CHARSET;
        // The JSON text is encoded with Constants.DEFAULT_CHARSET, so readers of the stream must
        // decode it with the same charset.
        byte[] bytes = json.toString().getBytes(Constants.DEFAULT_CHARSET);
        return new ByteArrayInputStream(bytes);
    }
}
