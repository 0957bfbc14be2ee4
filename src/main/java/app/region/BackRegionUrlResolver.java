/*
 * Reads a URL string from the connect options: the options' level code picks one of four config
 * paths ending in "_back", and the value stored at that path is returned. Any other level code
 * returns null without reading the options.
 */
package app.region;

import agconnect.ConnectOptions;
import agconnect.LevelCode;
import agconnect.ProviderRegistry;

public final class BackRegionUrlResolver implements ProviderRegistry.Provider {
    @Override
    public String create(ConnectOptions options) {
        String path;
        if (options.getOptions().equals(LevelCode.ONE)) {
            path = "/agcgw_all/CN_back";
        } else if (options.getOptions().equals(LevelCode.THREE)) {
            path = "/agcgw_all/RU_back";
        } else if (options.getOptions().equals(LevelCode.TWO)) {
            path = "/agcgw_all/DE_back";
        } else if (options.getOptions().equals(LevelCode.FOUR)) {
            path = "/agcgw_all/SG_back";
        } else {
            return null;
        }
        return options.getString(path);
    }
}
