package app.util;

/** String concatenation helper of InvoiceHtmlBuilder. */
public final class TextHelper {
    private TextHelper() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
