/*
 * Checks the QR mask penalty rules and the byte matrix they scan on small hand-built grids whose
 * scores can be worked out by hand.
 */
package app.qrcode.matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MatrixPenaltyTest {

    /** A matrix from rows of '1' (dark) and '0' (light). */
    private static ByteMatrix matrix(String... rows) {
        ByteMatrix matrix = new ByteMatrix(rows[0].length(), rows.length);
        for (int y = 0; y < rows.length; y++) {
            for (int x = 0; x < rows[y].length(); x++) {
                matrix.setBit(x, y, rows[y].charAt(x) == '1');
            }
        }
        return matrix;
    }

    @Test
    public void runsOfFiveOrMoreCostThreePlusTheExcess() {
        ByteMatrix row = matrix("1111111011111");
        // Runs of seven and five dark cells: 3 + 2 plus 3 gives 8; read as columns, each is one
        // cell long and scores nothing.
        assertEquals(5 + 3, MatrixPenalty.penaltyRuns(row, true));
        assertEquals(0, MatrixPenalty.penaltyRuns(row, false));
        ByteMatrix column = matrix("1", "1", "1", "1", "1", "1", "0");
        // Six dark cells down a column cost 3 + 1.
        assertEquals(4, MatrixPenalty.penaltyRuns(column, false));
        assertEquals(4, MatrixPenalty.totalPenalty(column));
    }

    @Test
    public void blocksFinderPatternsAndDarkRatio() {
        // A 3x3 light grid holds four overlapping single-colour 2x2 blocks at 3 each; a
        // checkerboard holds none.
        assertEquals(12, MatrixPenalty.penaltyBlocks(matrix("000", "000", "000")));
        assertEquals(0, MatrixPenalty.penaltyBlocks(matrix("01", "10")));

        // 40 when four light cells precede or follow 1011101; the third string has the pattern
        // with no light side, and the last case is a column.
        assertEquals(40, MatrixPenalty.penaltyFinderPatterns(matrix("00001011101")));
        assertEquals(40, MatrixPenalty.penaltyFinderPatterns(matrix("10111010000")));
        assertEquals(0, MatrixPenalty.penaltyFinderPatterns(matrix("001010111011000")));
        assertEquals(40, MatrixPenalty.penaltyFinderPatterns(matrix("1", "0", "1", "1", "1", "0", "1", "0", "0", "0", "0")));

        ByteMatrix sixtyDark = new ByteMatrix(10, 10);
        for (int i = 0; i < 60; i++) {
            sixtyDark.setBit(i % 10, i / 10, true);
        }
        // 60 of 100 dark is 10 points from half, two whole 5-point steps at 10 each; at 59 only
        // one whole step remains.
        assertEquals(20, MatrixPenalty.penaltyDarkRatio(sixtyDark));
        sixtyDark.setBit(9, 5, false);
        assertEquals(10, MatrixPenalty.penaltyDarkRatio(sixtyDark));
    }

    @Test
    public void eachMaskAcceptsWhereItsExpressionIsZero() {
        // The QR specification's mask conditions, with the column first and the row second.
        boolean[][] expected = {
                {true, false, false, false, true, false},
                {true, false, true, false, false, true},
                {true, true, false, false, false, true},
                {true, false, false, true, false, false},
                {true, true, true, true, false, false},
                {true, true, true, false, false, true},
                {true, true, true, true, false, true},
                {true, false, false, false, true, false},
        };
        int[][] cells = {{0, 0}, {0, 1}, {1, 0}, {2, 1}, {1, 3}, {3, 4}};
        for (int mask = 0; mask < 8; mask++) {
            for (int c = 0; c < cells.length; c++) {
                assertEquals("mask " + mask + " cell " + c, expected[mask][c],
                        MatrixPenalty.maskAccepts(mask, cells[c][0], cells[c][1]));
            }
        }
        // Masks run from 0 to 7, so 8 is refused.
        assertThrows(IllegalArgumentException.class, () -> MatrixPenalty.maskAccepts(8, 0, 0));
    }

    @Test
    public void byteMatrixKeepsTheLowByteAndPrintsRows() {
        ByteMatrix matrix = new ByteMatrix(3, 2);
        matrix.setValue(2, 1, 255);
        // Only the low byte of 255 is kept, which reads back signed as -1.
        assertEquals(-1, matrix.getValue(2, 1));
        matrix.setBit(0, 0, true);
        // Each cell prints as a space and its value, the -1 cell as two spaces, and each row ends
        // in a newline.
        assertEquals(" 1 0 0\n 0 0  \n", matrix.toString());
        matrix.fill((byte) 1);
        // A range running past the array's end still counts as clear; after fill every cell is
        // dark.
        assertTrue(MatrixPenalty.isRangeClear(new byte[]{1, 0, 0}, 1, 9));
        assertFalse(MatrixPenalty.isColumnRangeClear(matrix.getGrid(), 2, -3, 1));
    }
}
