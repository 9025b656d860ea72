package app.qrcode.matrix;

/**
 * Holds two byte arrays by reference; the constructor and getters never copy them.
 */
public final class BytePair {

    public final byte[] x;
    public final byte[] y;

    public BytePair(byte[] first, byte[] second) {
        this.x = first;
        this.y = second;
    }

    public byte[] getFirst() {
        return this.x;
    }

    public byte[] getSecond() {
        return this.y;
    }
}
