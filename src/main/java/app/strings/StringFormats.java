package app.strings;

/** String concatenation helpers of InvoiceHtmlBuilder. */
public final class StringFormats {
    private StringFormats() {
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /** Appends both parts to the builder and returns its whole text. */
    public static String wrap(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
