// Stand-in for R8's enum-unboxing helper (enums.EnumOrdinals): an unboxed enum value is its ordinal + 1.
package enums;

public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
