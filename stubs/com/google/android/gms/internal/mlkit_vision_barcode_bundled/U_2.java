// Stand-in for the barcode library's shaded protobuf size helper.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class U_2 {
    private U_2() {
    }

    // Varint size of a field tag (field number << 3).
    public static int r(int fieldNumber) {
        int tag = fieldNumber << 3;
        if ((tag & -128) == 0) return 1;
        if ((tag & -16384) == 0) return 2;
        if ((tag & -2097152) == 0) return 3;
        return (tag & -268435456) == 0 ? 4 : 5;
    }
}
