/*
 * Attaches a headless permission fragment to an activity and wraps it in a
 * PermissionDelegateProxy, through which requests are made. The constructor finds or adds the
 * fragment under a fixed tag. It uses the support manager for a FragmentActivity and the framework
 * manager otherwise. It nests the fragment in the first existing fragment's child manager when
 * that first fragment is not the permission fragment itself. The static request helper checks
 * camera and storage first and only builds a requester when at least one is missing.
 */
package permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.permission.fragment.PermissionDelegateProxy;
import app.permission.fragment.PermissionFrameworkFragment;
import app.permission.fragment.PermissionSupportFragment;

import java.lang.reflect.Field;
import java.util.List;

import app.permission2.PermissionState;
import app.permission2.SpecialPermission;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class PermissionRequester {
    public PermissionDelegateProxy requestHelper;
    public SpecialPermission pendingPermission;
    public String[] permissions;

    public PermissionRequester(Activity activity) {
        int defaultCode = PermissionDefaults.defaultCode;
        PermissionCallbacks callback;
        if (activity instanceof FragmentActivity) {
            FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();

            Object fragment;

            // Attach to the child manager of the first fragment when one other than the permission fragment is present
            if (manager.getFragments() != null && manager.getFragments().size() > 0 && manager.getFragments().get(0) != null
                    && !"permission_fragment_tag".equals(manager.getFragments().get(0).getTag())) {
                fragment = manager.getFragments().get(0);
                manager = ((Fragment) fragment).getChildFragmentManager();
            }

            // Looking the fragment up by tag first means that building several requesters for the
            // same activity reuses one fragment instead of adding duplicates.
            fragment = manager.findFragmentByTag("permission_fragment_tag");
            if (fragment == null) {
                fragment = new PermissionSupportFragment();
                // commitNowAllowingStateLoss attaches the fragment synchronously, so the proxy can
                // use it at once, and does not throw if the activity's state was already saved.
                manager.beginTransaction().add(((Fragment) fragment), "permission_fragment_tag").commitNowAllowingStateLoss();
            }
            callback = (PermissionSupportFragment) fragment;
        }
        else {
            android.app.FragmentManager manager = activity.getFragmentManager();

            Object fragment;

            // The framework FragmentManager exposes getFragments only from API 26, so older
            // versions take the reflective path below.
            if (Build.VERSION.SDK_INT >= 26) {
                if (manager.getFragments() != null && manager.getFragments().size() > 0 && manager.getFragments().get(0) != null
                        && !"permission_fragment_tag".equals(manager.getFragments().get(0).getTag())) {
                    fragment = manager.getFragments().get(0);
                    manager = ((android.app.Fragment) fragment).getChildFragmentManager();
                }
            }
            else try {
                // Older framework managers keep their fragments in a hidden list
                Class<?> fragmentManagerImplClazz = Class.forName("android.app.FragmentManagerImpl");
                // If the class or field cannot be found or read, the catch prints the stack trace
                // and the fragment goes into the activity's own manager.
                Field mAddedField = fragmentManagerImplClazz.getDeclaredField("mAdded");
                mAddedField.setAccessible(true);
                fragment = mAddedField.get(manager);
                List array = (List) fragment;
                if (fragment != null && array.size() > 0 && array.get(0) != null
                        && !"permission_fragment_tag".equals(((android.app.Fragment) array.get(0)).getTag())) {
                    fragment = array.get(0);
                    manager = ((android.app.Fragment) fragment).getChildFragmentManager();
                }
            } catch (Exception e) {
                e.toString();
                e.printStackTrace();
            }


            fragment = manager.findFragmentByTag("permission_fragment_tag");
            if (fragment == null) {
                fragment = new PermissionFrameworkFragment();
                // executePendingTransactions runs the commit immediately, so the new fragment is
                // attached before the proxy is built.
                manager.beginTransaction().add(((android.app.Fragment) fragment), "permission_fragment_tag").commitAllowingStateLoss();
                manager.executePendingTransactions();
            }

            callback = (PermissionFrameworkFragment) fragment;
        }

        // Both branches leave callback as the tagged fragment, which the proxy uses for every
        // request.
        requestHelper = new PermissionDelegateProxy(callback);
    }

    /** Asks for the camera and storage permissions; callback gets (any granted, all granted). */
    public static void request(Activity activity, Function2<Boolean, Boolean, Unit> callback) {
        String[] names = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        int held = 0;
        // This counts how many of the two permissions are already held.
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) held++;
        }
        // When both are held, the callback fires immediately with (true, true) and no fragment is
        // created.
        if (held == names.length) {
            callback.invoke(true, true);
            return;
        }
        // Both names are requested even if one is already held.
        new PermissionRequester(activity).requestHelper.requestPermissions(names, states -> {
            int granted = 0;
            for (PermissionState state : states) {
                // Null states count as not granted.
                if (state != null && state.isGranted()) granted++;
            }
            // For example, one of two granted gives (true, false) and none gives (false, false);
            // an empty result array gives (false, true), since zero equals its length.
            callback.invoke(granted > 0, granted == states.length);
        });
    }
}
