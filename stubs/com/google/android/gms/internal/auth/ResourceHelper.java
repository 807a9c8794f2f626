// Stand-in for the minified gms.internal.auth.ResourceHelper: hands on to AppCompatResources.getColorStateList.
package com.google.android.gms.internal.auth;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

public final class ResourceHelper {
    public static ColorStateList getColorStateList(Context context, int id) {
        return AppCompatResources.getColorStateList(context, id);
    }
}
