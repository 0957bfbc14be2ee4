/*
 * Loader callbacks bound to a sign-in hub activity. Creating the loader hands it the activity and
 * the set of all GoogleApiClient instances; when loading finishes, the activity records its result
 * and closes.
 */
package adsdk.util;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Set;

public final class SignInLoaderCallbacks implements LoaderManager.LoaderCallbacks<Void> {
    public final SignInHubActivity activity;

    public SignInLoaderCallbacks(SignInHubActivity signInHubActivity) {
        this.activity = signInHubActivity;
    }

    @Override // androidx.loader.app.LoaderManager.LoaderCallbacks
    public final void onLoadFinished(Loader<Void> loader, Void obj) {
        SignInHubActivity signInHubActivity = this.activity;
        // The result code and data come from the activity's own fields, so they must be set before
        // loading finishes; finish follows so the result reaches the caller.
        signInHubActivity.setResult(signInHubActivity.d, this.activity.e);
        this.activity.finish();
    }

    @Override // androidx.loader.app.LoaderManager.LoaderCallbacks
    public final void onLoaderReset(Loader<Void> loader) {
    }

    @Override // androidx.loader.app.LoaderManager.LoaderCallbacks
    public final Loader<Void> onCreateLoader(int i, Bundle bundle) {
        SignInHubActivity signInHubActivity = this.activity;
        Set<GoogleApiClient> set = GoogleApiClient.getAllClients();
        synchronized (set) {
        }
        // The loader id and bundle are ignored, and every call builds a new loader for the same
        // activity and client set.
        return new SignInLoader(signInHubActivity, set);
    }
}
