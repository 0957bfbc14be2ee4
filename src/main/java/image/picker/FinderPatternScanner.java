/*
 * Finds rectangular blocks in a BitMatrix whose rows show alternating set and unset runs in fixed
 * width ratios. matchGuardPattern finds such a span in one row, scored by patternVariance.
 * scanSidePatterns stretches a matching span up and down into four corners. findFinderPatterns
 * runs that first with ALIGNMENT_RATIOS, then with FINDER_RATIOS from the first block's top-right
 * corner, and packs both corner sets into eight-slot arrays. One counters array serves as scratch
 * for every row scan inside a scanSidePatterns call.
 */
package image.picker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.charset.BitMatrix;

import geometry.ListItem;

public final class FinderPatternScanner {

    /**
     * Target slots in findFinderPatterns' eight-entry array for the ALIGNMENT_RATIOS block's
     * corners, in the order top start, top end, bottom start, bottom end. ORDER_B does the same
     * for the FINDER_RATIOS block.
     */
    public static final int[] ORDER_A = {
        0, 4, 1, 5
    };

    public static final int[] ORDER_B = {
        6, 2, 7, 3
    };   
    
    /**
     * Relative run widths starting with a set run, summing to 17 and 18 units. A match needs
     * exactly as many runs as the table has entries.
     */
    public final static int[] ALIGNMENT_RATIOS = {8, 1, 1, 1, 1, 1, 1, 3};
    public final static int[] FINDER_RATIOS = {7, 1, 1, 3, 1, 1, 1, 2, 1};

    /**
     * Splits the summed run widths into pattern units, compares each run with its expected width,
     * and returns the summed absolute deviations divided by the total. It returns positive
     * infinity when there are fewer pixels than units or any run strays more than
     * maxIndividualVariance units. Example with ALIGNMENT_RATIOS: runs 18,2,2,2,2,2,2,4 total 34,
     * so a unit is 2 pixels; the first and last runs are 2 off against a limit of 1.6 at 0.8,
     * giving infinity.
     */
    public static float patternVariance(final int[] counters,
                                        final int[] pattern,
                                        float maxIndividualVariance) {
        int numCounters = counters.length;
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < numCounters; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        
        float unitBarWidth = (float) total / patternLength;
        maxIndividualVariance *= unitBarWidth;
        float totalVariance = 0.0f;
        for (int x = 0; x < numCounters; x++) {
            int counter = counters[x];
            float scaledPattern = pattern[x] * unitBarWidth;
            float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
            if (variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / total;
    }

    /**
     * Returns the first column of the first window of runs in row startY that fits pattern, plus
     * the column just past it, or null. whiteFirst false means the window opens with set pixels;
     * counters is caller-owned scratch of pattern's length and is cleared here.
     */
    public static int[] matchGuardPattern(final BitMatrix matrix,
                                          int startX, 
                                          final int startY, 
                                          final int width, 
                                          boolean whiteFirst,
                                          final int[] pattern, 
                                          final int[] counters) {
        Arrays.fill(counters, 0, counters.length, 0);
        
        // Step back over up to three set pixels left of the start column.
        for (int drift = 0; matrix.get(startX, startY) && startX > 0 && drift < 3; drift++) {
            startX--;
        }

        int size = pattern.length;
        int state = 0;
        int curr;
        int prev = curr = startX;
        while (curr < width) {
            if (matrix.get(curr, startY) ^ whiteFirst) {
                counters[state]++;
            } else {
                if (state == size - 1) {
                    if (patternVariance(counters, pattern, .8f) < .42f) {
                        return new int[]{prev, curr};
                    } else {
                        // On a miss the window slides by two runs, so it still opens with the same
                        // colour. With runs a to h, prev grows by a plus b, counters become c to h
                        // followed by zeros, and the boundary pixel starts slot 6 at 1.
                        prev += counters[0] + counters[1];
                        int next = size - 1;
                        System.arraycopy(counters, 2, counters, 0, next - 1);
                        counters[next - 1] = 0;
                        counters[next] = 0;
                        state--;
                    }
                } else {
                    state++;
                }
                counters[state] = 1;
                whiteFirst = !whiteFirst;                
            }
            curr++;
        }
        // A window ending at the right edge gets one last check, and its end is reported as width
        // minus 1.
        if (state == size - 1
                && patternVariance(counters, pattern, .8f) < .42f) {
            return new int[]{prev, curr - 1};
        }
        return null;
    }

    /**
     * Gives top start, top end, bottom start and bottom end of a block whose rows match
     * scanPattern, or four nulls. It probes every fifth row and walks the first hit upward to its
     * topmost matching row.
     */
    public static ListItem[] scanSidePatterns(final BitMatrix matrix, final int maxH, final int maxW,
                                              int startRow, 
                                              final int startX,
                                              final int[] scanPattern) {
        boolean foundLeft = false;
        ListItem[] sidePattern = new ListItem[4];
        int[] counters = new int[scanPattern.length];

        while (startRow < maxH) {
            int[] result = matchGuardPattern(matrix, startX, startRow, maxW, false, scanPattern, counters);
            if (result != null) {
                while (startRow > 0) {
                    int[] previousRowResult = matchGuardPattern(matrix, startX, --startRow, maxW, false, scanPattern, counters);
                    if (previousRowResult == null) {
                        startRow++;
                        break;
                    }
                    result = previousRowResult;
                }
                sidePattern[0] = new ListItem(result[0], startRow);
                sidePattern[1] = new ListItem(result[1], startRow);
                foundLeft = true;
                break;
            }
            startRow += 5;
        }

        int stopRow = startRow + 1;
        if (foundLeft) {
            int skippedRowCount = 0;
            int[] previousRange = {(int) sidePattern[0].x, (int) sidePattern[1].x};
            while (stopRow < maxH) {
                int[] range = matchGuardPattern(matrix, previousRange[0], stopRow, maxW, 
                        false, scanPattern, counters);
                if (range != null
                        && Math.abs(previousRange[0] - range[0]) < 5
                        && Math.abs(previousRange[1] - range[1]) < 5) {
                    previousRange = range;
                    skippedRowCount = 0;
                } else {
                    // A row is accepted only if both span ends move under 5 pixels from the last
                    // accepted span, and the 27th consecutive miss stops the walk.
                    if (skippedRowCount > 25) {
                        break;
                    }
                    skippedRowCount++;
                }
                stopRow++;
            }
            // Backs off to the last accepted row. Example: row 40 is accepted, misses on rows 41
            // to 66 bring the count to 26, and row 67 breaks the loop, so 67 minus 27 gives 40.
            // The same arithmetic holds when the loop reaches maxH.
            stopRow -= skippedRowCount + 1;
            sidePattern[2] = new ListItem(previousRange[0], stopRow);
            sidePattern[3] = new ListItem(previousRange[1], stopRow);
        }
        // Also holds when nothing was found, since stopRow is then startRow plus 1.
        if (stopRow - startRow < 10) {
            for (int i = 0; i < 4; i++) {
                sidePattern[i] = null;
            }
        }

        return sidePattern;
    }

    public static List<ListItem[]> findFinderPatterns(boolean tryHarder, final BitMatrix matrix) {
        int maxH = matrix.height;
        int maxW = matrix.width;
        int startX = 0;

        List<ListItem[]> possibleCenters = new ArrayList<>();
        boolean ignoreTop = false;
        int i = 0;
        while (i < maxH) {
            ListItem[] allPatterns = new ListItem[8];
            ListItem[] sidePattern = scanSidePatterns(matrix, maxH, maxW, 
                    i, startX, ALIGNMENT_RATIOS);
            for (int j = 0; j < ORDER_A.length; j++) {
                allPatterns[ORDER_A[j]] = sidePattern[j];
            }
            int stopScanRow = i;
            if (allPatterns[4] != null) {
                startX = (int) allPatterns[4].x;
                stopScanRow = (int) allPatterns[4].y;
            }

            sidePattern = scanSidePatterns(matrix, maxH, maxW, 
                    stopScanRow, startX, FINDER_RATIOS);
            for (int j = 0; j < ORDER_B.length; j++) {
                allPatterns[ORDER_B[j]] = sidePattern[j];
            }

            // Each scan yields four corners or none, so slot 0 marks a found ALIGNMENT_RATIOS
            // block and slot 3 a found FINDER_RATIOS block.
            if (allPatterns[0] != null || allPatterns[3] != null) {
                possibleCenters.add(allPatterns);
            } else {
                // After a tryHarder pass, one failed pass is retried from column 0, five rows past
                // the largest of i and the collected bottom edges. A second consecutive failure
                // ends the search, and without tryHarder at most one result is returned.
                if (ignoreTop) {
                    for (ListItem[] centers : possibleCenters) {
                        if (centers[1] != null) {
                            i = (int) Math.max(i, centers[1].y);
                        }
                        if (centers[3] != null) {
                            i = Math.max(i, (int) centers[3].y);
                        }
                    }
                    i += 5;
                    startX = 0;
                    ignoreTop = false;
                    continue;
                }
                break;
            }
            if (tryHarder) {
                if (allPatterns[2] != null) {
                    startX = (int) allPatterns[2].x;
                    i = (int) allPatterns[2].y;
                } else {
                    startX = (int) allPatterns[4].x;
                    i = (int) allPatterns[4].y;
                }
                ignoreTop = true;
            } else {
                break;
            }
        }

        return possibleCenters;
    }
}
