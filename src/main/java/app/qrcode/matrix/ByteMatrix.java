/*
 * Holds a rectangular grid of byte cells addressed as (x, y), where x is the column and y the row,
 * and prints it as text of 0s and 1s. Callers read and write cells through the accessors or
 * directly through the shared grid array.
 */
package app.qrcode.matrix;

import java.util.Arrays;

public final class ByteMatrix {

    // Stored row by row: bytes[y][x]
    public final byte[][] bytes;
    public final int height;
    public final int width;

    public ByteMatrix(int width, int height) {
        // Every cell starts at 0.
        this.bytes = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public void fill(byte b) {
        for (byte[] row : this.bytes) {
            Arrays.fill(row, b);
        }
    }

    public byte getValue(int x, int y) {
        return this.bytes[y][x];
    }

    /**
     * Returns the live array, not a copy, so writes through it change this matrix.
     */
    public byte[][] getGrid() {
        return this.bytes;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public void setValue(int x, int y, int value) {
        // The int is narrowed to a byte, so 256 is stored as 0 and 255 as -1.
        this.bytes[y][x] = (byte) value;
    }

    public void setBit(int x, int y, boolean value) {
        this.bytes[y][x] = (byte) (value ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder((this.width * 2 * this.height) + 2);
        for (int y = 0; y < this.height; y++) {
            byte[] row = this.bytes[y];
            for (int x = 0; x < this.width; x++) {
                byte b = row[x];
                if (b == (byte) 0) {
                    sb.append(" 0");
                } else if (b != (byte) 1) {
                    sb.append("  ");
                } else {
                    sb.append(" 1");
                }
            }
            sb.append('\n');
        }
        return sb.toString();
    }
}
