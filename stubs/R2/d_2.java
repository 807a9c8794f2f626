// Stand-in for the minified com.google.api.client.http.javanet.NetHttpTransport (R2.d_2): holds the real transport (the real class is final).
package R2;

import com.google.api.client.http.javanet.NetHttpTransport;

public final class d_2 {
    public final NetHttpTransport a = new NetHttpTransport();
}
