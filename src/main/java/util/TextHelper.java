package util;

/** Default headline of a styled toast, by toast case plus one: 1 info ... 6 share. */
public final class TextHelper {
    private TextHelper() {
    }

    public static String defaultMessage(int n) {
        switch (n) {
            case 1: return "Info";
            case 2: return "Warning";
            case 3: return "Success";
            case 4: return "Error";
            case 5: return "Save";
            default: return "Share";
        }
    }
}
