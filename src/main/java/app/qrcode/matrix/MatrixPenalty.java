/*
 * Scores a byte grid of dark (1) and light cells with penalty rules of the kind used to choose a
 * QR code mask. It also decides, for each of eight mask formulas, whether a given cell is
 * selected. The run, 2x2 block, finder-like pattern and dark-ratio scores are separate static
 * methods that each read the grid directly, and totalPenalty adds only the row and column run
 * scores. The two range helpers treat positions outside the grid as light.
 */
package app.qrcode.matrix;

public final class MatrixPenalty {

    public static int totalPenalty(ByteMatrix byteMatrix) {
        return penaltyRuns(byteMatrix, true) + penaltyRuns(byteMatrix, false);
    }

    // Runs of five or more equal cells cost 3 plus one per extra cell
    public static int penaltyRuns(ByteMatrix byteMatrix, boolean horizontal) {
        int lineCount;
        int lineLength;
        if (horizontal) {
            lineCount = byteMatrix.getHeight();
        } else {
            lineCount = byteMatrix.getWidth();
        }
        if (horizontal) {
            lineLength = byteMatrix.getWidth();
        } else {
            lineLength = byteMatrix.getHeight();
        }
        byte[][] grid = byteMatrix.getGrid();
        int penalty = 0;
        for (int line = 0; line < lineCount; line++) {
            // For 0/1 cells, -1 never matches, so the first cell of each line starts a new run.
            byte previous = -1;
            int runLength = 0;
            for (int position = 0; position < lineLength; position++) {
                byte cell = horizontal ? grid[line][position] : grid[position][line];
                if (cell == previous) {
                    runLength++;
                } else {
                    int excess;
                    // A finished run of 7 equal cells adds 3 + (7 - 5) = 5.
                    if (runLength >= 5) {
                        excess = runLength - 5;
                        penalty += excess + 3;
                    }
                    previous = cell;
                    runLength = 1;
                }
            }
            // The last run in a line is not followed by a change, so it is scored here after the
            // loop.
            if (runLength >= 5) {
                int excess = runLength - 5;
                penalty += excess + 3;
            }
        }
        return penalty;
    }

    // Each 2x2 block of equal cells costs 3
    public static int penaltyBlocks(ByteMatrix byteMatrix) {
        byte[][] grid = byteMatrix.getGrid();
        int width = byteMatrix.getWidth();
        int height = byteMatrix.getHeight();
        int count = 0;
        // Blocks overlap, so a 3x3 area of one value contains four 2x2 blocks and costs 12.
        for (int y = 0; y < height - 1; y++) {
            byte[] row = grid[y];
            for (int x = 0; x < width - 1; x++) {
                byte b = row[x];
                if (b == row[x + 1] && b == grid[y + 1][x] && b == grid[y + 1][x + 1]) {
                    count++;
                }
            }
        }
        return count * 3;
    }

    // Each 1:0:1:1:1:0:1 pattern with a light area of four cells on one side costs 40
    public static int penaltyFinderPatterns(ByteMatrix byteMatrix) {
        byte[][] grid = byteMatrix.getGrid();
        int width = byteMatrix.getWidth();
        int height = byteMatrix.getHeight();
        int count = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                byte[] row = grid[y];
                // The side checks cover the four cells before x or the four cells after the
                // pattern. At x = 0 the range before is empty, which counts as clear.
                if (x + 6 < width && row[x] == 1 && row[x + 1] == 0 && row[x + 2] == 1 && row[x + 3] == 1 && row[x + 4] == 1 && row[x + 5] == 0 && row[x + 6] == 1 && (isRangeClear(row, x - 4, x) || isRangeClear(row, x + 7, x + 11))) {
                    count++;
                }
                // The same test runs down column x, with the light areas above or below.
                if (y + 6 < height && grid[y][x] == 1 && grid[y + 1][x] == 0 && grid[y + 2][x] == 1 && grid[y + 3][x] == 1 && grid[y + 4][x] == 1 && grid[y + 5][x] == 0 && grid[y + 6][x] == 1 && (isColumnRangeClear(grid, x, y - 4, y) || isColumnRangeClear(grid, x, y + 7, y + 11))) {
                    count++;
                }
            }
        }
        return count * 40;
    }

    // Costs 10 for every 5% the dark cells deviate from half of all cells
    public static int penaltyDarkRatio(ByteMatrix byteMatrix) {
        byte[][] grid = byteMatrix.getGrid();
        int width = byteMatrix.getWidth();
        int height = byteMatrix.getHeight();
        int darkCells = 0;
        for (int y = 0; y < height; y++) {
            byte[] row = grid[y];
            for (int x = 0; x < width; x++) {
                if (row[x] == 1) {
                    darkCells++;
                }
            }
        }
        int totalCells = byteMatrix.getHeight() * byteMatrix.getWidth();
        // Worked example: 441 cells with 250 dark gives |500 - 441| = 59, and 59 * 10 / 441 = 1 by
        // integer division, so the penalty is 10. A matrix with no cells divides by zero and
        // throws ArithmeticException.
        return ((Math.abs((darkCells << 1) - totalCells) * 10) / totalCells) * 10;
    }

    /**
     * Returns true when the chosen formula gives 0 at the cell; note that the arguments come in
     * the order (mask, y, x). For example, mask 5 at x = 2, y = 3 has product 6, which gives 0 + 0
     * = 0, so the cell is accepted. Masks outside 0 to 7 throw.
     */
    public static boolean maskAccepts(int mask, int y, int x) {
        int product;
        int result;
        switch (mask) {
            case 0:
                result = (x + y) & 1;
                break;
            case 1:
                result = x & 1;
                break;
            case 2:
                result = y % 3;
                break;
            case 3:
                result = (x + y) % 3;
                break;
            case 4:
                result = ((x / 2) + (y / 3)) & 1;
                break;
            case 5:
                product = x * y;
                result = (product & 1) + (product % 3);
                break;
            case 6:
                product = x * y;
                result = ((product & 1) + (product % 3)) & 1;
                break;
            case 7:
                result = ((x * y % 3) + ((x + y) & 1)) & 1;
                break;
            default:
                throw new IllegalArgumentException("Invalid mask pattern: " + mask);
        }
        return result == 0;
    }

    /**
     * Checks the half-open range [from, to), clamped to the row, and returns false at the first
     * cell equal to 1. Any other value counts as light, and an empty range is clear.
     */
    public static boolean isRangeClear(byte[] row, int from, int to) {
        from = Math.max(from, 0);
        to = Math.min(to, row.length);
        while (from < to) {
            if (row[from] == 1) {
                return false;
            }
            from++;
        }
        return true;
    }

    /**
     * Column version of isRangeClear, with the range clamped to the grid height.
     */
    public static boolean isColumnRangeClear(byte[][] grid, int column, int from, int to) {
        from = Math.max(from, 0);
        to = Math.min(to, grid.length);
        while (from < to) {
            if (grid[from][column] == 1) {
                return false;
            }
            from++;
        }
        return true;
    }
}
