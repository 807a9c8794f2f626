// Stand-in for the minified com.google.api.client.http.FileContent (L2.a_2): its fields, and the real FileContent they make.
package L2;

import com.google.api.client.http.FileContent;

import java.io.File;

public final class a_2 {
    /** type */
    public String i;
    /** closeInputStream */
    public boolean j_2 = true;
    /** file */
    public File k;

    /** The real FileContent of these fields. */
    public FileContent a() {
        FileContent content = new FileContent(i, k);
        content.setCloseInputStream(j_2);
        return content;
    }
}
