// Stand-in for the shaded protobuf output stream's size helpers.
package com.google.crypto.tink.shaded.protobuf;

public final class k {
    private k() {
    }

    // Varint size of a field tag (field number << 3).
    public static int i(int fieldNumber) {
        int tag = fieldNumber << 3;
        if ((tag & -128) == 0) return 1;
        if ((tag & -16384) == 0) return 2;
        if ((tag & -2097152) == 0) return 3;
        return (tag & -268435456) == 0 ? 4 : 5;
    }

    public static int h(int fieldNumber) {
        return i(fieldNumber);
    }
}
