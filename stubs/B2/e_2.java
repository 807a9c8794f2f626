// Stand-in for the minified com.google.api.client.json.gson.GsonFactory (B2.e_2, merge tag 19): the real factory.
package B2;

import com.google.api.client.json.gson.GsonFactory;

public final class e_2 extends GsonFactory {
    public final int tag;

    public e_2(int tag) {
        this.tag = tag;
    }
}
