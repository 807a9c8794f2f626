// Stand-in for the minified com.google.api.services.drive.model.File (Y2.a_2): wraps the real (final) model class.
package Y2;

import com.google.api.services.drive.model.File;

public final class a_2 {
    public final File a = new File();
}
