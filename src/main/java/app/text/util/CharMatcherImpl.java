package app.text.util;

// Character matcher whose kind selects how it describes itself.
public final class CharMatcherImpl extends matcher.BaseCharMatcher {

    // Static final instance of CharMatcherImpl representing "none".
    public static final CharMatcherImpl NONE = new CharMatcherImpl(0);
    // Kind of matcher: 0 describes "none", any other value describes a match on ','.
    public final int kind;

    // Creates a CharMatcherImpl of the given kind.
    public CharMatcherImpl(int kind) {
        super();
        this.kind = kind;
    }

    // Describes this matcher according to its kind.
    @Override
    public final String toString() {
        // Any nonzero kind is described as a match on ',', whatever its value.
        switch (kind) {
            case 0:
                return "CharMatcher.none()";
            default:
                // Convert the character to a hexadecimal string representation.
                char[] escape = new char[6];
                escape[0] = '\\';
                escape[1] = 'u';
                // These zeros are placeholders. The loop overwrites all four digit slots.
                escape[2] = 0;
                escape[3] = 0;
                escape[4] = 0;
                escape[5] = 0;
                char c = ',';
                for (int i = 0; i < 4; i++) {
                    // The loop fills hex digits from the right, four bits at a time. ',' is 0x2C,
                    // so the digits are 002C.
                    escape[5 - i] = "0123456789ABCDEF".charAt(c & 15);
                    c >>= 4;
                }
                String escaped = String.copyValueOf(escape);
                // A capacity of 6 + 18 = 24 fits the result exactly: 16 prefix characters, 6
                // escape characters and 2 suffix characters.
                StringBuilder sb = new StringBuilder(String.valueOf(escaped).length() + 18);
                sb.append("CharMatcher.is('");
                sb.append(escaped);
                sb.append("')");
                return sb.toString();
        }
    }
}
