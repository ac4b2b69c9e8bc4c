package app.vod.log.util;

/**
 * Calculate 64-bit CRC of data.
 */
public class Crc64 {
    private static final long POLY = 0xc96c5795d7870f42L;
    private static final long SEED = 0xffffffffffffffffL;
    /**
     * One entry per byte value, filled once when the class loads.
     */
    private static final long[] TABLE = new long[256];

    /*
     * Calculate table.
     */
    static {
        for (int entry = 0; entry < TABLE.length; ++entry) {
            long l = entry;
            // Each byte is shifted right bit by bit, XORing POLY whenever a 1 falls off the low
            // end.
            for (int j = 0; j < 8; ++j)
                if ((l & 1) == 1)
                    l = (l >>> 1) ^ POLY;
                else
                    l >>>= 1;
            TABLE[entry] = l;
        }
    }

    /**
     * The running state starts at all ones; getValue inverts it without changing the state.
     */
    private long crc = SEED;

    /*
     * Calculate the crc64 of a byte array.
     */
    public void update(byte[] src) {
        update(src, 0, src.length);
    }

    /*
     * Same as {@link #update(byte[])}, but specified the offset and length to calculate
     * the crc64. Java has no unsigned 64-bit type, so the logical shift >>> is used.
     */
    public void update(byte[] src, int offset, int len) {
        // Bytes from offset up to offset + len are read; the caller keeps that range inside src.
        for (int i = offset, end = offset + len; i < end; ++i)
            // & 0xFF is necessary for unsigned conversion
            // if src idx i is negative, it will do sign extension.
            // (0x80 -> 0xFF80, -128 -> 0xFFFFFF80)
            crc = TABLE[(int) (crc ^ src[i]) & 0XFF] ^ (crc >>> 8);
    }

    public void update(byte b) {
        // b is sign-extended here, but & 0xff keeps only the low 8 bits, so this indexes the same
        // entry as the array overload.
        crc = TABLE[((int) crc ^ b) & 0xff] ^ (crc >>> 8);
    }

    public long getValue() {
        // Nothing is reset, so later updates keep extending the same checksum.
        return (~crc);
    }
}
