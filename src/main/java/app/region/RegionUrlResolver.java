/*
 * Reads a URL string from the connect options: the options' level code picks one of four config
 * paths under "/agcgw_all", and the value stored there is returned. An unmatched level code
 * returns null without any lookup.
 */
package app.region;

import agconnect.ConnectOptions;
import agconnect.LevelCode;
import agconnect.ProviderRegistry;

public final class RegionUrlResolver implements ProviderRegistry.Provider {
    @Override
    public String create(ConnectOptions options) {
        String path;
        if (options.getOptions().equals(LevelCode.ONE)) {
            path = "/agcgw_all/CN";
        } else if (options.getOptions().equals(LevelCode.THREE)) {
            path = "/agcgw_all/RU";
        } else if (options.getOptions().equals(LevelCode.TWO)) {
            path = "/agcgw_all/DE";
        } else if (options.getOptions().equals(LevelCode.FOUR)) {
            path = "/agcgw_all/SG";
        } else {
            return null;
        }
        return options.getString(path);
    }
}
