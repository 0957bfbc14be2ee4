package app.router;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps a record of all route groups, routes, providers and interceptors.
 */
public class RouteRegistry {
    /**
     * The maps below are static HashMaps, so they are shared across the process and are not
     * synchronized.
     */
    public static Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
    public static Map<String, RouteMeta> routes = new HashMap<>();
    public static Map<Class, IProvider> providers = new HashMap<>();
    public static Map<String, RouteMeta> routesByName = new HashMap<>();

    /**
     * Keyed by priority. The message passed in reports a priority that more than one interceptor
     * uses.
     */
    public static Map<Integer, Class<? extends IInterceptor>> interceptorsByPriority = new s.a_2<>("More than one interceptors use same priority [%s]");

    public static List<IInterceptor> interceptors = new ArrayList<>();
}
