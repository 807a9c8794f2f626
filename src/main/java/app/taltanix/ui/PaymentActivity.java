/*
 * Builds its screen in code: a padded vertical LinearLayout holding a title and a buy button. The
 * layout becomes the content view only after both are added.
 */
package app.taltanix.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/** Premium screen of the settings tab: a buy button; the billing answers unpaid, so nothing is granted. */
public final class PaymentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Padding is in raw pixels, so it scales with screen density rather than staying a fixed
        // dp size.
        root.setPadding(48, 48, 48, 48);
        TextView title = new TextView(this);
        title.setText("Premium: unlimited bill rows, no ads");
        Button buy = new Button(this);
        buy.setText("Buy premium");
        buy.setOnClickListener(v -> {
            // purchase receives this activity and the product name "premium". Only a false result
            // is handled, with a short toast; a true result leaves the screen unchanged.
            if (!billing.Billing.purchase(this, "premium")) {
                Toast.makeText(this, "Purchase not completed", Toast.LENGTH_SHORT).show();
            }
        });
        root.addView(title);
        root.addView(buy);
        setContentView(root);
    }
}
