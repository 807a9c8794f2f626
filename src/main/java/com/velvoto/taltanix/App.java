/*
 * Builds the app-wide dependency component on demand and, at startup, reads saved preferences to
 * set the night mode and, if enabled, schedule a daily backup job. onCreate first calls
 * injectDependencies, which fetches the preferences object from the component and then runs the
 * platform onCreate. The theme switch and the backup block both read sharePref, so they rely on
 * that call having run first. The backup job is a periodic request around BackupWorker, given
 * constraints and enqueued as unique work.
 */
package com.velvoto.taltanix;

import I0.B_2;
import I0.J_2;


import R0.p_2;

import S0.d_2;

import android.app.Application;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.work.ExistingWorkPolicy;
import androidx.work.Logger;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;
import com.velvoto.taltanix.helper.BackupWorker;

import app.wiring.AppComponent;
import di.AppEntryPoint;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import k3.f_2;

import kotlin.collections.CollectionsKt;
import dagger.hilt.internal.GeneratedComponentManager;

import setup.ComponentFactory;

/**
 * Application that exposes its dependency component through generatedComponent(), built lazily by componentHolder
 * from a ComponentFactory bound to this app.
 */
public final class App extends Application implements GeneratedComponentManager {
    /**
     * Filled by injectDependencies and null until then, so the theme lookup in onCreate would fail
     * if injection were skipped.
     */
    public app.common.AppPreferences sharePref;
    public final f_2 componentHolder = new f_2(new ComponentFactory(this));
    /**
     * Set before the preference lookup, so later calls to injectDependencies fetch the component
     * only once.
     */
    public boolean dependenciesReady = false;
    @Override public final Object generatedComponent() {
        return componentHolder.generatedComponent();
    }
    @Override public final void onCreate() {
        injectDependencies();

        // Stored theme value, 2 when unset: 1 forces dark, 0 forces light, and 2 or any other
        // value follows the system on API 29 and above, otherwise battery-saver mode.
        switch (sharePref.j.getInt("app_theme", 2)) {
            case 1:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case 0:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case 2:
            default:
                if (Build.VERSION.SDK_INT >= 29)
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                else
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
        }


        if (sharePref.j.getBoolean("auto_backup", false)) {
            TimeUnit unit = TimeUnit.DAYS;
            J_2 builder = new B_2(1, BackupWorker.class);
            p_2 workSpec = builder.b;
            // One day in milliseconds, 86,400,000, which serves as both the repeat interval and
            // the starting flex value.
            long flexMillis = unit.toMillis(1L);
            long minInterval = 900000L;
            String tag = p_2.y;
            // Interval and flex are clamped to the minimums allowed for periodic work
            if (flexMillis < 900000L) {
                Logger.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
            }
            long intervalMillis;
            if (flexMillis < 900000L) {
                intervalMillis = 900000L;
            } else {
                intervalMillis = flexMillis;
            }
            if (flexMillis < 900000L) {
                flexMillis = 900000L;
            }
            if (intervalMillis < 900000L) {
                Logger.get().warning(tag, "Interval duration lesser than minimum allowed value; Changed to 900000");
            }
            // For the one-day setting, 86,400,000 is not below 900,000, so the interval stays
            // 86,400,000 and is stored as the spec's interval.
            workSpec.h = intervalMillis >= 900000L ? intervalMillis : minInterval;
            if (flexMillis < 300000L) {
                Logger.get().warning(tag, "Flex duration lesser than minimum allowed value; Changed to 300000");
            }
            if (flexMillis > workSpec.h) {
                Logger.get().warning(tag, "Flex duration greater than interval duration; Changed to " + intervalMillis);
            }
            long maxFlex = workSpec.h;
            if (300000L > maxFlex) {
                throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maxFlex + " is less than minimum 300000.");
            }
            // Flex is clamped into the range 300,000 to the interval. With a one-day interval, the
            // flex of 86,400,000 equals the upper bound and is kept.
            if (flexMillis < 300000L) {
                flexMillis = 300000L;
            } else if (flexMillis > maxFlex) {
                flexMillis = maxFlex;
            }
            workSpec.i = flexMillis;

            LinkedHashSet triggers = new LinkedHashSet<>();
            d_2 networkRequest = new d_2(null);
            Set triggerSet = CollectionsKt.toSet(triggers);
            I0.d_2 constraints = new I0.d_2(networkRequest, 2, true, false, true, false, -1L, -1L, triggerSet);
            builder.b.j_2 = constraints;

            WorkRequest jobBack = builder.b();

            WorkManagerImpl workInstance = WorkManagerImpl.getInstance(this);
            List jobs = Collections.singletonList(jobBack);
            // Unique work named DailyDatabaseBackup under KEEP: if work with that name is already
            // queued, the new request is dropped and the existing schedule stays.
            new WorkContinuationImpl(workInstance, "DailyDatabaseBackup", ExistingWorkPolicy.KEEP, jobs).enqueue();
        }
    }

    /**
     * Runs the platform onCreate on every call, but the component lookup only on the first.
     */
    public final void injectDependencies() {
        if (!dependenciesReady) {
            dependenciesReady = true;
            sharePref = ((AppComponent) (AppEntryPoint) componentHolder.generatedComponent()).getPreferences();
        }
        super.onCreate();
    }
}
