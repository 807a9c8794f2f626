/*
 * Shows the saved signature images as a list. Its add, close and done buttons are wired to
 * BillClickListener kinds 0, 1 and 2. The PNG files in the app's external files directory are the
 * list's source. onResume reads them, builds a SignatureAdapter with a DeleteConfirmCallback, and
 * switches between the list and an empty view. FileDeleteListener rereads them after a delete.
 * Injection follows the Hilt fragment pattern: the first attach builds the Context that getContext
 * returns, and generatedComponent lazily builds the component that supplies AppPreferences.
 * onCreateView must run before onViewCreated and onResume, because both dereference binding.
 */
package app.taltanix.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.velvoto.taltanix.R;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.common.AppPreferences;
import app.signature.SignatureAdapter;
import app.ui.layout.FabBinding;
import app.wiring.FragmentComponent;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SignatureListFragment extends j2.g implements GeneratedComponentManager {
    /**
     * binding is set in onCreateView, and every later read first checks that it is non-null.
     */
    public FabBinding binding;
    public AppPreferences sharePref;
    public SignatureAdapter adapter;
    /**
     * componentManager is the Context that getContext returns and that layout inflation is cloned
     * onto. It is created in injectIfNeeded.
     */
    public k3.h_2 componentManager;
    /**
     * contextFixed holds the result of isFragmentGetContextFixDisabled. When it is true,
     * getContext returns componentManager even while the fragment's own context is null.
     */
    public boolean contextFixed;
    public volatile k3.f_2 componentManagerCache = null;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k3.h_2 componentManager = this.componentManager;
        // Attaching again is accepted only for the activity that componentManager was built for. A
        // different activity fails checkState with IllegalStateException.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // componentManager is built before the component is requested below.
        injectIfNeeded();
        // injected ensures the preferences lookup happens once, whichever of the two attach
        // callbacks runs first.
        if (!this.injected) {
            this.injected = true;
            // The casts require the generated component to be both a SignatureListInjector and a
            // FragmentComponent. Any other component type fails with ClassCastException.
            this.sharePref = ((FragmentComponent) ((SignatureListInjector) generatedComponent())).app.getPreferences();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            this.sharePref = ((FragmentComponent) ((SignatureListInjector) generatedComponent())).app.getPreferences();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The inflater argument is only null-checked. getLayoutInflater() is used instead, and it
        // goes through onGetLayoutInflater, so views are inflated with the cloned context.
        View viewInflate = getLayoutInflater().inflate(R.layout.fragment_signature, container, false);
        // i always holds the id currently being looked up, so when a lookup fails the error can
        // name that view.
        int i = R.id.add_signature;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.add_signature);
        if (materialButton != null) {
            i = R.id.cancel_button;
            MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.cancel_button);
            if (materialButton2 != null) {
                i = R.id.save_button;
                MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(viewInflate, R.id.save_button);
                if (materialButton3 != null) {
                    i = R.id.signature_empty;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.signature_empty);
                    if (linearLayout != null) {
                        i = R.id.signature_list;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.signature_list);
                        if (recyclerView != null) {
                            this.binding = new FabBinding((LinearLayout) viewInflate, materialButton, materialButton2, materialButton3, linearLayout, recyclerView, 3);
                            LinearLayout linearLayout2 = (LinearLayout) viewInflate;
                            Intrinsics.checkNotNullExpressionValue(linearLayout2, "getRoot(...)");
                            return linearLayout2;
                        }
                    }
                }
            }
        }
        // This is reached only when one of the five views is missing. For example, if save_button
        // is absent, i is R.id.save_button and the message names it.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto the wrapping context, so views inflated from it see the
        // context that getContext() returns.
        return inflater.cloneInContext(new k3.h_2(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Files are reread every time onResume runs, so signatures created since the last run appear in
        // the list.
        ArrayList signatureFiles = new ArrayList(loadPngFiles());
        FabBinding fabBinding = this.binding;
        Intrinsics.checkNotNull(fabBinding);
        requireContext();
        fabBinding.listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        Context applicationContext = requireContext();
        AppPreferences appPreferences = this.sharePref;
        if (appPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharePref");
            throw null;
        }
        // A new adapter replaces the previous one on every resume, built from the freshly read
        // files and the injected preferences. sharePref must already be set by onAttach.
        this.adapter = new SignatureAdapter(applicationContext, signatureFiles, appPreferences, new DeleteConfirmCallback(this));
        FabBinding fabBinding2 = this.binding;
        Intrinsics.checkNotNull(fabBinding2);
        SignatureAdapter signatureAdapter = this.adapter;
        if (signatureAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        fabBinding2.listView.setAdapter(signatureAdapter);
        // The visibility of the list, the done button and the empty view follows whether any
        // signature file exists.
        updateVisibility(signatureFiles);
        // With exactly one signature, it is selected at index 0. With zero or several, nothing is
        // preselected here.
        if (signatureFiles.size() == 1) {
            SignatureAdapter signatureAdapter2 = this.adapter;
            if (signatureAdapter2 != null) {
                signatureAdapter2.selectSignature(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FabBinding fabBinding = this.binding;
        Intrinsics.checkNotNull(fabBinding);
        // All three buttons use BillClickListener. The second argument is the kind that decides
        // what each click does.
        fabBinding.addButton.setOnClickListener(new BillClickListener(this, 0));
        FabBinding fabBinding2 = this.binding;
        Intrinsics.checkNotNull(fabBinding2);
        fabBinding2.closeButton.setOnClickListener(new BillClickListener(this, 1));
        FabBinding fabBinding3 = this.binding;
        Intrinsics.checkNotNull(fabBinding3);
        fabBinding3.doneButton.setOnClickListener(new BillClickListener(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation: the volatile field and the lock make sure only one k3.f_2
        // is built, even if generatedComponent() is called from several threads.
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new k3.f_2(this);
                }
            }
        }
        return this.componentManagerCache.generatedComponent();
    }

    // Signatures are the PNG files in the app's external files directory.
    public final List loadPngFiles() {
        // The directory is read afresh on each call, so the result reflects deletions and
        // additions made since the last call.
        File externalFilesDir = requireContext().getExternalFilesDir(null);
        // getExternalFilesDir returns null when storage is unavailable, and listFiles returns null
        // when listing fails. In both cases an empty list is returned instead.
        if (externalFilesDir != null) {
            File[] fileArrListFiles = externalFilesDir.listFiles();
            if (fileArrListFiles != null) {
                ArrayList arrayList = new ArrayList();
                for (File file : fileArrListFiles) {
                    Intrinsics.checkNotNull(file);
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // An empty default means a name without a dot yields an empty extension and is
                    // skipped. For example, "sig.1.png" gives "png" and "sign" gives "".
                    String extension = StringsKt.substringAfterLast(name, '.', "");
                    // The comparison is case-sensitive, so a file ending in ".PNG" is not listed.
                    if (extension.equals("png")) {
                        arrayList.add(file);
                    }
                }
                return arrayList;
            }
        }
        return CollectionsKt.emptyList();
    }

    public final void injectIfNeeded() {
        // Built only once; later calls keep the first wrapper and the first contextFixed value.
        if (this.componentManager == null) {
            this.componentManager = new k3.h_2(super.getContext(), this);
            this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The list and done button are shown when the list has at least one file, and the empty view
     * only when it has none. 0 and 8 are View.VISIBLE and View.GONE.
     */
    public final void updateVisibility(List list) {
        FabBinding fabBinding = this.binding;
        Intrinsics.checkNotNull(fabBinding);
        fabBinding.listView.setVisibility(!list.isEmpty() ? 0 : 8);
        FabBinding fabBinding2 = this.binding;
        Intrinsics.checkNotNull(fabBinding2);
        fabBinding2.doneButton.setVisibility(!list.isEmpty() ? 0 : 8);
        FabBinding fabBinding3 = this.binding;
        Intrinsics.checkNotNull(fabBinding3);
        fabBinding3.emptyView.setVisibility(list.isEmpty() ? 0 : 8);
    }

    @Override
    public final Context getContext() {
        // With no base context, this returns null as the base Fragment would, unless contextFixed
        // is true. In that case componentManager is still returned.
        if (super.getContext() == null && !this.contextFixed) {
            return null;
        }
        // injectIfNeeded builds componentManager if it does not exist yet, so the Context returned
        // is never left unbuilt.
        injectIfNeeded();
        return this.componentManager;
    }
}
