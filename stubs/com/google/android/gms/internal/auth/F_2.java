// Stand-in for the minified protobuf ByteString (gms.internal.auth.F_2; library copy in ViewUtils.kt): bytes with size and byteAt.
package com.google.android.gms.internal.auth;

public final class F_2 {
    private final byte[] bytes;

    public F_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** size */
    public int g() {
        return bytes.length;
    }

    /** byteAt */
    public byte d(int index) {
        return bytes[index];
    }
}
