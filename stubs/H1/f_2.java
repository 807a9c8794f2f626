// Stand-in for the minified com.google.api.services.drive.Drive.Builder (H1.f_2): wraps the real (final) builder, with the application name in field f.
package H1;

import com.google.api.services.drive.Drive;

public final class f_2 {
    public final Drive.Builder a;
    /** applicationName */
    public String f;

    public f_2(R2.d_2 transport, B2.e_2 jsonFactory, L2.b_2 credential) {
        this.a = new Drive.Builder(transport.a, jsonFactory, credential);
    }
}
