// Stand-in for the minified com.google.api.services.drive.model.FileList (Y2.b_2): the real FileList is final, so this JSON model has its fields and the parser fills them.
package Y2;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;
import com.google.api.services.drive.model.File;

import java.util.List;

public final class b_2 extends GenericJson {
    @Key
    private List<File> files;
    @Key
    private Boolean incompleteSearch;
    @Key
    private String kind;
    @Key
    private String nextPageToken;

    public List<File> getFiles() {
        return files;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }
}
