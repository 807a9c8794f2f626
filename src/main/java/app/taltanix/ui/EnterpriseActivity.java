/*
 * Builds its whole content view in code: one padded TextView with fixed text, and no layout
 * resource or binding.
 */
package app.taltanix.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** Enterprise screen of the settings tab: what the enterprise plan is. */
public final class EnterpriseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        // Padding values are raw pixels, not dp, so the visible margin changes with screen
        // density.
        text.setPadding(48, 48, 48, 48);
        text.setText("Enterprise: Bill Book for teams and several shops. Contact us from Settings to set it up.");
        setContentView(text);
    }
}
