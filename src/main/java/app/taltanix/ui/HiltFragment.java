/*
 * A fragment base that lazily wraps its host context, creates a single component manager under a
 * lock and injects members at most once per instance. Both onAttach overloads call ensureComponent
 * and then inject. When both run for one attach, the first does the work and the second finds
 * hiltContext and injected already set.
 */
package app.taltanix.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.wiring.AppComponent;
import app.wiring.FragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of BillListFragment and SettingsFragment (what Hilt generates for an @AndroidEntryPoint fragment, written
 * the way ProductFragment inlines its own): wraps the context, builds the fragment component once attached and
 * hands its app component to inject(AppComponent) once.
 */
public abstract class HiltFragment extends d0.y_2 implements GeneratedComponentManager {
    public k3.h_2 hiltContext;
    public boolean contextFixed;
    public volatile k3.f_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A later attach to a different activity fails here, because hiltContext, built on the
        // first host, is never replaced.
        Preconditions.checkState(hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        inject();
    }

    @Override
    public void onAttach(Context host) {
        super.onAttach(host);
        ensureComponent();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a k3.h_2 built around it, so views inflated for this
        // fragment get that context rather than the host's.
        return inflater.cloneInContext(new k3.h_2(inflater, this));
    }

    @Override
    public Context getContext() {
        // When the base context is gone and contextFixed is false, this returns null. When
        // contextFixed is true, it returns the kept hiltContext instead.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureComponent();
        return hiltContext;
    }

    public final void ensureComponent() {
        if (hiltContext == null) {
            hiltContext = new k3.h_2(super.getContext(), this);
            // contextFixed takes the value of isFragmentGetContextFixDisabled for the first
            // context and is not recomputed afterwards.
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Double-checked locking: componentManager is volatile and is set only inside the
            // lock, so racing threads still create a single k3.f_2.
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new k3.f_2(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before the abstract inject runs, so a nested call during injection
            // does not inject again.
            injected = true;
            inject(((FragmentComponent) generatedComponent()).app);
        }
    }

    /** Sets the fragment's injected members from the app component. */
    protected abstract void inject(AppComponent app);
}
