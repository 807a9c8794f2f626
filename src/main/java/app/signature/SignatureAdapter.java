/*
 * Shows signature image files in a RecyclerView with one checked row. It keeps the checked file's
 * absolute path in the selected_signature_path preference and restores that choice when the
 * adapter is built. Each bind puts an ActionClickListener on the checkbox, which calls
 * selectSignature, and a DialogClickListener on the delete button, which passes the row to the
 * DeleteConfirmCallback.
 */
package app.signature;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import app.taltanix.ui.DeleteConfirmCallback;
import app.common.AppPreferences;


import com.velvoto.taltanix.R;
import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;

public final class SignatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final DeleteConfirmCallback fileManager;
    public final ArrayList<File> files;
    /**
     * Index into files of the checked row, or -1 when no row is selected.
     */
    public int selectedIndex;
    public final AppPreferences sharePref;

    public SignatureAdapter(
            Context context,
            ArrayList files,
            AppPreferences sharePref,
            DeleteConfirmCallback fileManager) {
        super();
        Intrinsics.checkNotNullParameter(sharePref, "sharePref");
        this.context = context;
        this.files = files;
        this.sharePref = sharePref;
        this.fileManager = fileManager;
        int index = -1;
        this.selectedIndex = -1;
        String selectedPath = sharePref.sharedPreferences.getString("selected_signature_path", null);
        // Preselect the signature whose path was saved earlier
        int current = 0;
        for (File file : this.files) {
            if (Intrinsics.areEqual(file.getAbsolutePath(), selectedPath)) {
                index = current;
                break;
            }
            current++;
        }
        this.selectedIndex = index;
    }

    @Override
    public final int getItemCount() {
        return this.files.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SignatureViewHolder viewHolder = (SignatureViewHolder) holder;
        File file = this.files.get(position);
        viewHolder.image.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));

        boolean selected = true;
        if (position != this.selectedIndex) {
            selected = false;
        }

        CheckBox checkBox = viewHolder.checkBox;
        checkBox.setChecked(selected);
        // Listeners are rebuilt on each bind so that they carry the position this holder now
        // shows.
        checkBox.setOnClickListener(new ActionClickListener(position, 0, this));
        viewHolder.button.setOnClickListener(new DialogClickListener(position, 0, this, file));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.signature_item, parent, false);
        Intrinsics.checkNotNull(view);
        return new SignatureViewHolder(view);
    }

    public final void selectSignature(int index) {
        // Choosing the row that is already checked does nothing; a new index must lie within
        // files, since it is read without a check.
        if (index != this.selectedIndex) {
            this.selectedIndex = index;
            String path = (this.files.get(index)).getAbsolutePath();
            this.sharePref.sharedPreferences.edit().putString("selected_signature_path", path).apply();
            // Rebinding every row unchecks the previously selected one, because the checked state
            // comes only from selectedIndex.
            notifyDataSetChanged();
        }
    }
}
