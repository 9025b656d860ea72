/*
 * Pairs two byte arrays, exposed both as public final fields and through getters that return the
 * same references.
 */
package app.qrcode.matrix;

public final class BytePair {

    public final byte[] first;
    public final byte[] second;

    public BytePair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }

    public byte[] getFirst() {
        return this.first;
    }

    public byte[] getSecond() {
        return this.second;
    }
}
