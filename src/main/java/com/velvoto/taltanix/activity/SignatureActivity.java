/*
 * Shows a landscape drawing screen built around SignatureView with a toolbar, binding both views
 * by hand and failing with the name of the first one missing. The orientation is requested before
 * the platform onCreate. The toolbar becomes the action bar, and its menu and navigation clicks go
 * to MenuClickListener and NavigationClickListener.
 */
package com.velvoto.taltanix.activity;

import androidx.core.view.ViewCompat;
import androidx.viewbinding.ViewBindings;
import app.ui.compat.InsetsPaddingListener;

import listeners.MenuClickListener;
import listeners.NavigationClickListener;


import databinding.SignatureBinding;


import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.velvoto.taltanix.R;
import com.velvoto.taltanix.helper.SignatureView;
import com.google.android.material.appbar.MaterialToolbar;

import i.g;

public final class SignatureActivity extends g {
    public static final int STABLE;
    /**
     * Same object as binding.signaturePad, kept for direct access once onCreate has run.
     */
    public SignatureView signatureView;
    public SignatureBinding binding;

    static {
        STABLE = 0;
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate, so the orientation is set as the activity is created.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_signature, null, false);
        CoordinatorLayout layout = (CoordinatorLayout) root;
        int missingId = R.id.signature_pad;
        SignatureView signature = (SignatureView) ViewBindings.findChildViewById(root, R.id.signature_pad);
        if (signature != null) {
            missingId = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(root, R.id.toolbar);
            if (toolbar != null) {
                binding = new SignatureBinding(layout, signature, toolbar);
                setContentView(layout);
                ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.layout), new InsetsPaddingListener(10));
                // Making the toolbar the support action bar lets onCreateOptionsMenu place
                // menu_sign on it.
                setSupportActionBar(binding.toolbar);
                signatureView = (SignatureView) binding.signaturePad;
                binding.toolbar.setOnMenuItemClickListener(new MenuClickListener(6, this));
                binding.toolbar.setNavigationOnClickListener(new NavigationClickListener(3, this));
                return;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        // missingId was set just before the failed lookup, so the message names either
        // signature_pad or toolbar.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sign, menu);
        // Returns the superclass result rather than a fixed true.
        return super.onCreateOptionsMenu(menu);
    }
}
