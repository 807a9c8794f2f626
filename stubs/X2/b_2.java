// Stand-in for the minified com.google.api.services.drive.Drive (X2.b_2): the real Drive client built from the H1.f_2 builder.
package X2;

import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.services.drive.Drive;

public final class b_2 extends Drive {
    public b_2(H1.f_2 builder) {
        super(builder.a.getTransport(), builder.a.getJsonFactory(), withApplicationName(builder));
    }

    // Drive(Builder) is not public, so the builder's application name goes on each request here.
    private static HttpRequestInitializer withApplicationName(H1.f_2 builder) {
        HttpRequestInitializer initializer = builder.a.getHttpRequestInitializer();
        String name = builder.f;
        return request -> {
            if (initializer != null) initializer.initialize(request);
            if (name != null) request.getHeaders().setUserAgent(name);
        };
    }
}
