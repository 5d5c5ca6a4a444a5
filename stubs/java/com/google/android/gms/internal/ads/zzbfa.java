// Stand-in for an internal class of play-services-ads (obfuscated, not a public API): only the members AppUiHelper calls.
package com.google.android.gms.internal.ads;

/** Sizes of fields in the protocol-buffer wire format. */
public final class zzbfa {

    private zzbfa() {
    }

    /** Bytes taken by field fieldNumber holding an int32 value (0 for none). */
    public static int zzq(int fieldNumber, Integer value) {
        if (value == null) {
            return 0;
        }
        // A negative int32 is written sign-extended to ten bytes.
        return tagSize(fieldNumber) + (value < 0 ? 10 : varintSize(value));
    }

    /** Bytes taken by field fieldNumber holding an int64 value (0 for none). */
    public static int zzd(int fieldNumber, Long value) {
        if (value == null) {
            return 0;
        }
        return tagSize(fieldNumber) + varintSize(value);
    }

    private static int tagSize(int fieldNumber) {
        return varintSize((long) fieldNumber << 3);
    }

    private static int varintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
