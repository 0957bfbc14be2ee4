/*
 * Keeps the in-process route table in shared static maps. init loads the generated root, provider
 * and interceptor tables by reflection, and it must run before complete is used. complete resolves
 * a postcard by its path and loads the route's group only on the first miss. allRoutes forces
 * every remaining group to load. init, complete and allRoutes are synchronized on the class.
 */
package app.router;

import android.content.Context;

import com.alibaba.android.arouter.base.UniqueKeyTreeMap;
import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Keeps a record of all route groups, routes, providers and interceptors.
 */
public class RouteRegistry {
    /**
     * Holds only the groups not yet loaded; loadGroup removes each one as it copies its routes
     * into routes, so a group loads at most once.
     */
    public static Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
    public static Map<String, RouteMeta> routes = new HashMap<>();
    /**
     * One provider instance is cached per destination class.
     */
    public static Map<Class, IProvider> providers = new HashMap<>();
    /**
     * Maps a service name to its RouteMeta, filled from the provider table.
     */
    public static Map<String, RouteMeta> routesByName = new HashMap<>();

    /**
     * The map is sorted by priority; the format string is the error reported when two interceptors
     * share a priority.
     */
    public static Map<Integer, Class<? extends IInterceptor>> interceptorsByPriority = new UniqueKeyTreeMap<>("More than one interceptors use same priority [%s]");

    public static List<IInterceptor> interceptors = new ArrayList<>();

    /** The tables that the ARouter annotation processor writes for this app's module "app". */
    private static final String TABLES = "com.alibaba.android.arouter.routes.ARouter$$";

    /**
     * The path under which init registers InterceptorServiceImpl.
     */
    static final String INTERCEPTOR_SERVICE = "/arouter/service/interceptor";

    static Context context;

    static ThreadPoolExecutor executor;

    /**
     * Loads the generated tables: group classes by group name, providers by service name and
     * interceptors by priority. A table that the build did not write (no interceptors, say) is
     * skipped. The interceptor service is the app's own.
     */
    public static synchronized void init(Context context, ThreadPoolExecutor executor) {
        // The stored context is later passed to provider.init in complete.
        RouteRegistry.context = context;
        RouteRegistry.executor = executor;
        // Each table is optional: a missing class gives null, and that load is skipped.
        IRouteRoot root = table("Root$$app");
        if (root != null) {
            root.loadInto(groups);
        }
        IProviderGroup providerGroup = table("Providers$$app");
        if (providerGroup != null) {
            providerGroup.loadInto(routesByName);
        }
        IInterceptorGroup interceptorGroup = table("Interceptors$$app");
        if (interceptorGroup != null) {
            interceptorGroup.loadInto(interceptorsByPriority);
        }
        // The interceptor service goes straight into routes, not into a group, so complete finds
        // it without loading any group.
        routes.put(INTERCEPTOR_SERVICE, RouteMeta.build(RouteType.PROVIDER, InterceptorServiceImpl.class,
                INTERCEPTOR_SERVICE, "arouter", -1, Integer.MIN_VALUE));
    }

    @SuppressWarnings("unchecked")
    private static <T> T table(String name) {
        try {
            // The class name is the prefix plus the table name; for example "Root$$app" gives
            // com.alibaba.android.arouter.routes.ARouter$$Root$$app. A missing class returns null,
            // and any other reflection failure becomes HandlerException.
            return (T) Class.forName(TABLES + name).getConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new HandlerException("ARouter::Load router map failed: " + e.getMessage());
        }
    }

    /** A postcard for the provider registered under the service name, or null. */
    public static Postcard buildProvider(String serviceName) {
        RouteMeta meta = routesByName.get(serviceName);
        // Only the path and group are set; the postcard still has to go through complete to get
        // its destination and provider.
        return meta == null ? null : new Postcard(meta.getPath(), meta.getGroup());
    }

    /**
     * Fills the postcard from its route, loading the route's group on first use. A provider is
     * made and initialised once; providers and fragments skip the interceptors.
     */
    public static synchronized void complete(Postcard postcard) {
        // On a miss with a known group, the group is loaded and complete runs again. The group is
        // gone from groups by then, so a path still missing throws NoRouteFoundException instead
        // of looping.
        RouteMeta meta = routes.get(postcard.getPath());
        if (meta == null) {
            if (!groups.containsKey(postcard.getGroup())) {
                throw new NoRouteFoundException("ARouter::There is no route match the path ["
                        + postcard.getPath() + "], in group [" + postcard.getGroup() + "]");
            }
            loadGroup(postcard.getGroup());
            complete(postcard);
            return;
        }
        postcard.setDestination(meta.getDestination());
        postcard.setType(meta.getType());
        postcard.setPriority(meta.getPriority());
        postcard.setExtra(meta.getExtra());
        // A provider is built with its no-arg constructor and initialised with the stored context
        // on first use; later calls reuse the cached instance. The postcard then skips the
        // interceptors.
        if (meta.getType() == RouteType.PROVIDER) {
            IProvider provider = providers.get(meta.getDestination());
            if (provider == null) {
                try {
                    provider = (IProvider) meta.getDestination().getConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new HandlerException("ARouter::Init provider failed! " + e.getMessage());
                }
                provider.init(context);
                providers.put(meta.getDestination(), provider);
            }
            postcard.setProvider(provider);
            postcard.greenChannel();
        } else if (meta.getType() == RouteType.FRAGMENT) {
            // Fragments also skip the interceptors.
            postcard.greenChannel();
        }
    }

    private static void loadGroup(String group) {
        try {
            // The group is removed before it is built, so a group whose load throws is not tried
            // again.
            groups.remove(group).getConstructor().newInstance().loadInto(routes);
        } catch (ReflectiveOperationException e) {
            throw new HandlerException("ARouter::Fatal exception when loading group meta. [" + e.getMessage() + "]");
        }
    }

    /** Every route of every group, for the uri router. */
    public static synchronized Collection<RouteMeta> allRoutes() {
        // The keys are copied because loadGroup removes entries from groups; iterating the live
        // key set would throw ConcurrentModificationException.
        for (String group : new ArrayList<>(groups.keySet())) {
            loadGroup(group);
        }
        // The caller gets a copy of the values, not a live view of routes.
        return new ArrayList<>(routes.values());
    }
}
