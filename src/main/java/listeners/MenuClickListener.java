package listeners;

import android.graphics.Bitmap;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import androidx.lifecycle.LifecycleOwnerKt;
import app.bill.model.Bill;
import app.billview.BillFlagToggler;

import billview.ActivityClickListener;

import com.velvoto.taltanix.R;
import com.velvoto.taltanix.activity.BillViewActivity;
import com.velvoto.taltanix.activity.SignatureActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Toolbar menu clicks. Kind 5 is the receipt screen's menu (menu_receipt): mark the shown bill paid or unpaid,
 * print it, or export it as a PDF. Kind 6 is the signature screen's menu (menu_sign): save the drawn signature as a
 * PNG in the app's external files folder and leave, or clear the pad.
 */
public final class MenuClickListener implements Toolbar.OnMenuItemClickListener {
    public final int kind;
    public final Object owner;

    public MenuClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (kind == 6) {
            return onSignMenu((SignatureActivity) owner, item.getItemId());
        }
        if (kind != 5) {
            return false;
        }
        BillViewActivity activity = (BillViewActivity) owner;
        int id = item.getItemId();
        if (id == R.id.menu_paid) {
            Bill bill = (Bill) activity.adapter.getCurrentList().get(activity.position);
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new BillFlagToggler(activity, bill).toggle((kotlin.coroutines.Continuation) cont));
            return true;
        }
        if (id == R.id.menu_print || id == R.id.menu_pdf) {
            new ActivityClickListener(activity, id == R.id.menu_print ? 0 : 1).onClick(null);
            return true;
        }
        return false;
    }

    private static boolean onSignMenu(SignatureActivity activity, int id) {
        if (id == R.id.menu_clear) {
            activity.signatureView.clear();
            return true;
        }
        if (id != R.id.menu_save) {
            return false;
        }
        File file = new File(activity.getExternalFilesDir(null), "signature_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            activity.signatureView.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        activity.finish();
        return true;
    }
}
