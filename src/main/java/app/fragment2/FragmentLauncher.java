/*
 * Routes an intent extra to a Fragment, posts request results to a Handler, reads debug flag
 * overrides from a file and builds tasks from registry entries. Each method casts the single
 * `delegate` field to the type it needs, so the constructor or earlier call must have stored that
 * type: ResponseData for accept, a Fragment for the fragment methods, a CollegeBinding for the two
 * post methods, a Context for resolveFlags and a RequestContext for get. loadFragmentFromIntent
 * stores the Fragment that detachFragment and dispatchKeyDown later use. resolveFlags keeps its
 * result in OverrideCache.cached so later calls reuse it.
 */
package app.fragment2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.collection.SimpleArrayMap;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.android.gms.internal.ads.zzakm;

import app.measurement.MeasurementKeys;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

import n7.ResponseData;
import n7.AppSettings;
import n7.ResponseListener;

import s8.AdEntry;
import s8.AdapterRegistry;
import s8.EmptyMaps;
import s8.CollegeBinding;
import s8.ConfigKeys;
import s8.DeliveryRunnable;
import s8.FrozenMap;
import s8.KeyedValue;
import s8.Request;
import s8.RequestContext;
import s8.Response;
import s8.ResponseConsumer;
import s8.ResultCollector;
import s8.Task;
import s8.TaskSupplier;
import s8.TaskUtils;

import router.RouteBuilder;

import app.fragment3.ContentFragment;

import z8.FlagProvider;
import z8.PhenotypeFlags;
import z8.OverrideResult;
import z8.FileOverrides;
import z8.NoOverrides;
import z8.ParsedOverrides;
import z8.VersionCheck;
import z8.OverrideCache;

public class FragmentLauncher implements ResponseConsumer, TaskSupplier, FlagProvider {

    /**
     * Untyped target shared by all methods; a method given the wrong kind of object fails with a
     * ClassCastException at its cast.
     */
    public Object delegate;

    public FragmentLauncher(Object o){
        this.delegate = o;
    }

    /**
     * Leaves delegate null, which detachFragment treats as nothing to remove;
     * loadFragmentFromIntent can fill it later.
     */
    public FragmentLauncher(){

    }


    /**
     * Wraps the handler so postError and postResponse can reach it through the CollegeBinding
     * cast.
     */
    public FragmentLauncher(Handler handler) {
        this.delegate = new CollegeBinding(handler);
    }

    /**
     * Hands the stored ResponseData to the given ResponseListener; any throwable from the casts or
     * the listener, checked ones included, propagates unwrapped through rethrowUnchecked.
     */
    @Override
    public void accept(Object obj) {
        try {
            ResponseData d = (ResponseData)delegate;
            ResponseListener p = (ResponseListener)obj;
            p.onResponse(d);
        } catch (Throwable t) {
            throw FragmentLauncher.<RuntimeException>rethrowUnchecked(t);
        }
    }

    /**
     * Returns with delegate unchanged when the KEY_FRAGMENT extra is missing or empty; otherwise
     * navigates the route it names and stores the result, throwing if the route does not yield a
     * Fragment.
     */
    public void loadFragmentFromIntent(android.content.Intent intent) {
        if (!intent.hasExtra("KEY_FRAGMENT")) {
            return;
        }
        String stringExtra = intent.getStringExtra("KEY_FRAGMENT");
        if (!TextUtils.isEmpty(stringExtra)) {
            RouteBuilder of = RouteBuilder.of(stringExtra);
            android.os.Bundle extras = intent.getExtras();
            Postcard postcard = of.postcard;
            if (postcard != null) {
                // With no extras bundle yet, the whole intent bundle is attached; otherwise its
                // entries are merged in, and intent values replace any with the same key.
                if (of.postcard.getExtras() == null) {
                    of.postcard.with(extras);
                } else {
                    of.postcard.getExtras().putAll(extras);
                }
            }
            Object build = of.navigation();
            if (build instanceof Fragment) {
                this.delegate = (Fragment) build;
                return;
            }
            throw new RuntimeException("this fragment must be extends Fragment!!!");
        }
    }

    /**
     * The removal is committed as a transaction, and delegate is cleared so a second call does
     * nothing.
     */
    public void detachFragment(BaseActivity activity) {
        if (((Fragment)this.delegate) != null) {
            activity.getSupportFragmentManager().beginTransaction().remove((Fragment)this.delegate).commit();
            this.delegate = null;
        }
    }

    /**
     * Only a ContentFragment is offered the key; false tells the caller the event was not handled.
     */
    public boolean dispatchKeyDown(int keyCode, final KeyEvent keyEvent) {
        if (((Fragment)this.delegate) instanceof ContentFragment) {
            return ((ContentFragment) ((Fragment)this.delegate)).handleKeyEvent(keyCode, keyEvent);
        }
        return false;
    }


    /**
     * Posts the error to the handler with no completion runnable; unlike postResponse it does not
     * set the request's delivered flag.
     */
    public void postError(Request request, zzakm zzakm) {
        request.addMarker("post-error");
        final Response error = new Response(zzakm);
        Executor executor = (Executor)this.delegate;
        final Request request2 = request;
        ((CollegeBinding) executor).handler.post(new DeliveryRunnable(request2, error, null, 0));
    }

    public void postResponse(final Request request, final Response response, final Runnable runnable) {
        // The delivered flag is written under the request's own lock, so readers holding the same
        // lock see it before delivery is posted.
        synchronized (request.lock) {
            request.delivered = true;
        }
        request.addMarker("post-response");
        Executor executor = (Executor)this.delegate;
        DeliveryRunnable deliveryRunnable = new DeliveryRunnable(request, response, runnable, 0);
        ((CollegeBinding) executor).handler.post(deliveryRunnable);
    }

    /**
     * Returns the cached override result, or on first use decides it: NoOverrides for non-debug
     * builds or a missing or unreadable-directory file, else the parsed contents of overrides.txt.
     */
    @Override
    public Object resolveFlags() {
        Context context = (Context)this.delegate;
        // Ensures PhenotypeFlags is initialized before the overrides are resolved.
        Object flagState = PhenotypeFlags.state;
        OverrideResult result;
        synchronized (OverrideCache.class) {
            result = OverrideCache.cached;
            if (result == null) {
                String str = Build.TYPE;
                String str2 = Build.TAGS;
                // Both tests must pass; for example TYPE "userdebug" with TAGS "release-keys"
                // still gives NoOverrides.
                if (!(str.equals("eng") || str.equals("userdebug")) || !(str2.contains("dev-keys") || str2.contains("test-keys"))) {
                    result = NoOverrides.INSTANCE;
                } else {
                    // When VersionCheck reports support and the context is not already
                    // device-protected, the file is looked up in device-protected storage.
                    if (VersionCheck.supportsDeviceProtectedStorage() && !context.isDeviceProtectedStorage()) {
                        context = context.createDeviceProtectedStorageContext();
                    }
                    // Disk reads and writes are allowed for the file access, and the previous
                    // thread policy is restored in the finally block even when parsing throws.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        StrictMode.allowThreadDiskWrites();
                        OverrideResult fileResult;
                        File file = null;
                        try {
                            // A RuntimeException from getDir is logged and leaves file null, which
                            // is then treated the same as a missing file.
                            file = new File(context.getDir("phenotype_hermetic", 0), "overrides.txt");
                        } catch (RuntimeException e) {
                            Log.e("HermeticFileOverrides", "no data dir", e);
                        }
                        if (file == null) {
                            fileResult = NoOverrides.INSTANCE;
                        } else {
                            fileResult = file.exists() ? new FileOverrides(file) : NoOverrides.INSTANCE;
                        }
                        if (!fileResult.isPresent()) {
                            result = NoOverrides.INSTANCE;
                        } else {
                            File file2 = (File)fileResult.get();
                            try {
                                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file2)));
                                ParsedOverrides parsedOverrides;
                                try {
                                    SimpleArrayMap simpleArrayMap = new SimpleArrayMap();
                                    HashMap hashMap = new HashMap();
                                    String readLine;
                                    while ((readLine = bufferedReader.readLine()) != null) {
                                        // Splitting into at most three parts keeps spaces inside
                                        // the value: "g a%20b x y" gives key "g", flag "a b" and
                                        // value "x y". Lines with fewer than three parts are
                                        // logged and skipped.
                                        String[] split = readLine.split(" ", 3);
                                        if (split.length != 3) {
                                            Log.e("HermeticFileOverrides", "Invalid: " + readLine);
                                        } else {
                                            String dbWriteBatchImpl = new String(split[0]);
                                            String decode = Uri.decode(new String(split[1]));
                                            // Decoded values are cached by their raw text so
                                            // repeated raw values decode once; a decoded value of
                                            // 1024 or more characters is cached only when decode
                                            // returned the same string instance.
                                            String str4 = (String) hashMap.get(split[2]);
                                            if (str4 == null) {
                                                String dbWriteBatchImpl2 = new String(split[2]);
                                                str4 = Uri.decode(dbWriteBatchImpl2);
                                                if (str4.length() < 1024 || str4 == dbWriteBatchImpl2) {
                                                    hashMap.put(dbWriteBatchImpl2, str4);
                                                }
                                            }
                                            // Entries are grouped by the first field; a repeated
                                            // first and second field pair keeps the value from the
                                            // later line.
                                            if (!simpleArrayMap.containsKey(dbWriteBatchImpl)) {
                                                simpleArrayMap.put(dbWriteBatchImpl, new SimpleArrayMap());
                                            }
                                            ((SimpleArrayMap) simpleArrayMap.get(dbWriteBatchImpl)).put(decode, str4);
                                        }
                                    }
                                    String valueOf = String.valueOf(file2.toString());
                                    Log.i("HermeticFileOverrides", valueOf.length() != 0 ? "Parsed ".concat(valueOf) : new String("Parsed "));
                                    parsedOverrides = new ParsedOverrides(simpleArrayMap);
                                } catch (Throwable th) {
                                    try {
                                        bufferedReader.close();
                                    } catch (Throwable closeError) {
                                        // Attaches the close failure when addSuppressed is available.
                                        try {
                                            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class)
                                                    .invoke(th, closeError);
                                        } catch (Exception ignored) {
                                        }
                                    }
                                    throw th;
                                }
                                bufferedReader.close();
                                result = new FileOverrides(parsedOverrides);
                            } catch (IOException e2) {
                                throw new RuntimeException(e2);
                            }
                        }
                    } finally {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                    }
                }
                // NoOverrides results are cached too, so the build and file checks run only while
                // the cache is empty.
                OverrideCache.cached = result;
            }
        }
        return result;
    }


    /**
     * Makes one task per grouped key of the category's entries and one per registry entry, then
     * combines them all into one Task.
     */
    @Override
    public Task get() {
        RequestContext requestContext = (RequestContext)this.delegate;
        // With LOWERCASE_KEYS on, the name is lowercased with Locale.ROOT so lookups do not depend
        // on the device locale.
        String name = !((Boolean) AppSettings.instance.flags.get(ConfigKeys.LOWERCASE_KEYS)).booleanValue() ? requestContext.config.name : requestContext.config.name.toLowerCase(Locale.ROOT);
        AdapterRegistry registry = requestContext.registry;
        String str = requestContext.category;
        FrozenMap grouped;
        synchronized (registry) {
            // An empty category or name skips the registry and yields no grouped tasks.
            if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(name)) {
                Map map = (Map) registry.groupedEntries.get(str);
                if (map == null) {
                    grouped = EmptyMaps.EMPTY;
                } else {
                    // First looks up the plain name; if absent, retries with a key built from
                    // keyContext, name and category, lowercased under the same flag as the name.
                    List list = (List) map.get(name);
                    if (list == null) {
                        list = (List) map.get(((Boolean) AppSettings.instance.flags.get(ConfigKeys.LOWERCASE_KEYS)).booleanValue() ?
                                MeasurementKeys.buildKey(registry.keyContext, name, str).toLowerCase(Locale.ROOT) : MeasurementKeys.buildKey(registry.keyContext, name, str));
                    }
                    if (list == null) {
                        grouped = EmptyMaps.EMPTY;
                    } else {
                        // Values are grouped by their key in list order; for example
                        // [(a,1),(b,2),(a,3)] gives a to [1,3] and b to [2].
                        HashMap hashMap = new HashMap();
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            KeyedValue keyedValue = (KeyedValue) it.next();
                            String str2 = keyedValue.key;
                            if (!hashMap.containsKey(str2)) {
                                hashMap.put(str2, new ArrayList());
                            }
                            ((List) hashMap.get(str2)).add(keyedValue.value);
                        }
                        grouped = FrozenMap.copyOf(hashMap);
                    }
                }
            } else {
                grouped = EmptyMaps.EMPTY;
            }
        }

        ArrayList arrayList = new ArrayList();
        for (Object item : grouped.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String str3 = (String) entry.getKey();
            List list2 = (List) entry.getValue();

            // Each task gets the request-extras bundle stored under its key, or null when there
            // are no extras or no such bundle; grouped tasks pass true for both flags.
            Object bundle = requestContext.config.request.extras;
            Bundle bundle2 = bundle != null ? ((Bundle) bundle).getBundle(str3) : null;
            arrayList.add(requestContext.createTask(str3, list2, bundle2, true, true));
        }

        AdapterRegistry adapterRegistry = requestContext.registry;
        synchronized (adapterRegistry) {
            // The entries map is read under the registry lock, like the grouped lookup above.
            grouped = FrozenMap.copyOf(adapterRegistry.entries);
        }

        Iterator it2 = grouped.entrySet().iterator();
        while (it2.hasNext()) {
            AdEntry adEntry = (AdEntry) ((Map.Entry) it2.next()).getValue();
            String str4 = adEntry.name;
            Object bundle3 = requestContext.config.request.extras;
            Bundle bundle4 = bundle3 != null ? ((Bundle) bundle3).getBundle(str4) : null;
            // Each entry becomes a task with its single value and its own required and enabled
            // flags.
            arrayList.add(requestContext.createTask(str4, Collections.singletonList(adEntry.value), bundle4, adEntry.required, adEntry.enabled));
        }

        // All tasks go to TaskUtils.whenAll, and a ResultCollector over the same list is run on
        // the request context's executor.
        return TaskUtils.whenAll(arrayList).call(new ResultCollector(arrayList), requestContext.executor);
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
