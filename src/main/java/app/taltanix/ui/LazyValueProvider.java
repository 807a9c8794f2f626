/*
 * Produces one of two values on invoke, chosen by kind. Kind 0 credits 20 rows after a reward: it
 * shows a toast, raises the stored my_rows count, passes the new total to the view model, bumps
 * reword_ad_count and returns Unit. Any other kind builds a new SignInRequest for the host
 * activity from a copy of GoogleSignInOptions.s with the drive.file scope added.
 */
package app.taltanix.ui;

import android.accounts.Account;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import com.velvoto.taltanix.database.DbViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import api.ApiSettings;
import auth.SignInRequest;
import authapi.AuthApis;
import kotlin.Unit;
import common.Preconditions;
import core.ApiSpec;
import app.common.AppPreferences;
import kotlin.jvm.functions.Function0;
import support.StatusMapper;
import app.print.BillUtils;

public final class LazyValueProvider implements Function0<Object> {
    public final int kind;
    public final SettingsFragment fragment;

    public LazyValueProvider(SettingsFragment settingsFragment, int i) {
        this.kind = i;
        this.fragment = settingsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SettingsFragment settingsFragment = this.fragment;
                BillUtils.showStyledToast(settingsFragment.requireActivity(), null, "20 Rows earned!", 1, 2000L);
                DbViewModel dbViewModel = settingsFragment.getViewModel();
                AppPreferences prefStore = dbViewModel.repository;
                // A missing my_rows counts as 50, so the first reward stores 70, and a stored 70
                // becomes 90.
                int i2 = prefStore.preferences.getInt("my_rows", 50) + 20;
                prefStore.preferences.edit().putInt("my_rows", i2).apply();
                // The same total written to preferences is passed to pendingBill.j, so both hold
                // one value.
                dbViewModel.pendingBill.j(i2);
                // The counter starts at 0 when absent and grows by one per invoke. apply writes
                // asynchronously.
                int i6 = settingsFragment.getSharePref().preferences.getInt("reword_ad_count", 0);
                settingsFragment.getSharePref().preferences.edit().putInt("reword_ad_count", i6 + 1).apply();
                return Unit.INSTANCE;
            default:
                FragmentActivity hostActivity = this.fragment.requireActivity();
                GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.s;
                new HashSet<>();
                new HashMap<>();
                Preconditions.checkNotNull(googleSignInOptions);
                // The scope list is copied into a new HashSet, so adding scopes leaves the base
                // options' list as it was.
                ArrayList arrayList = googleSignInOptions.j;
                HashSet hashSet = new HashSet(arrayList);
                boolean z2 = googleSignInOptions.l;
                String str = googleSignInOptions.o;
                Account account = googleSignInOptions.k;
                String str2 = googleSignInOptions.p;
                HashMap c4 = GoogleSignInOptions.c(googleSignInOptions.q);
                String str3 = googleSignInOptions.r;
                hashSet.add(GoogleSignInOptions.t);
                // A HashSet ignores duplicates, so a scope that is already in the base list is
                // kept once.
                Scope scope = new Scope("https://www.googleapis.com/auth/drive.file", 1);
                Scope[] scopeArr = new Scope[0];
                hashSet.add(scope);
                hashSet.addAll(Arrays.asList(scopeArr));
                // Scope v is removed only when scope w is also present.
                if (hashSet.contains(GoogleSignInOptions.w)) {
                    Scope scope2 = GoogleSignInOptions.v;
                    if (hashSet.contains(scope2)) {
                        hashSet.remove(scope2);
                    }
                }
                // hashSet already holds the drive.file scope here, so it is never empty and this
                // test reduces to z2 alone.
                if (z2 && (account == null || !hashSet.isEmpty())) {
                    hashSet.add(GoogleSignInOptions.u);
                }
                ArrayList arrayList2 = new ArrayList(hashSet);
                boolean z6 = googleSignInOptions.m;
                boolean z7 = googleSignInOptions.n;
                GoogleSignInOptions googleSignInOptions2 = new GoogleSignInOptions(3, arrayList2, account, z2, z6, z7, str, str2, c4, str3);
                StatusMapper statusMapper = new StatusMapper(4);
                Looper mainLooper = hostActivity.getMainLooper();
                // A null main looper fails here with "Looper must not be null." before ApiSettings
                // is built.
                Preconditions.checkNotNull(mainLooper, "Looper must not be null.");
                ApiSettings apiSettings = new ApiSettings(statusMapper, mainLooper);
                ApiSpec signInApi = AuthApis.SIGN_IN;
                // Each invoke builds a new request, and the activity fills both of the first two
                // parameters.
                return new SignInRequest(hostActivity, hostActivity, signInApi, googleSignInOptions2, apiSettings);
        }
    }
}
