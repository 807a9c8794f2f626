// Stand-in for the minified com.google.api.services.drive.DriveRequest (X2.a_2; the Drive.Files.List constructor is inlined): the real request.
package X2;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.DriveRequest;

import java.io.IOException;

public final class a_2<T> extends DriveRequest<T> {
    public a_2(Drive client, String method, String uriTemplate, Object content, Class<T> responseClass) {
        super(client, method, uriTemplate, content, responseClass);
    }

    /** execute */
    public final T c() throws IOException {
        return execute();
    }
}
