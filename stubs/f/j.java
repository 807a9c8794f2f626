// Stand-in for the minified androidx.activity.result.IntentSenderRequest (f.j): builds the real request.
package f;

import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.result.IntentSenderRequest;

public final class j {
    public final IntentSenderRequest request;

    public j(IntentSender sender, Intent fillInIntent, int flagsMask, int flagsValues) {
        request = new IntentSenderRequest.Builder(sender).setFillInIntent(fillInIntent)
                .setFlags(flagsValues, flagsMask).build();
    }
}
