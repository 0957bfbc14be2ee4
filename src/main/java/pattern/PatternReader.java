/*
 * Base for one-dimensional readers that adds scratch count and error arrays of length 4 and 8,
 * plus static helpers. The helpers nudge counts, check ratios and pick the closest pattern.
 */
package pattern;

import com.google.zxing.NotFoundException;

import com.google.zxing.oned.OneDReader;

public abstract class PatternReader extends OneDReader {

    public final int[] counts4 = new int[4];
    public final int[] counts8 = new int[8];
    public final float[] errors4 = new float[4];
    public final float[] errors4Max = new float[4];
    public final int[] bestCounts = new int[counts8.length / 2];
    public final int[] bestErrors = new int[counts8.length / 2];

    /**
     * Finds the smallest error, keeping the earliest on ties, and subtracts one from that count;
     * errors {0.3, 0.1, 0.1, 0.5} pick index 1. errors must be at least as long as counts.
     */
    public static void decrementLeastErrorCount(int[] counts, float[] errors) {
        float minError = errors[0];
        int maxErrorIdx = 0;
        for (int i = 1; i < counts.length; i++) {
            if (errors[i] < minError) {
                minError = errors[i];
                maxErrorIdx = i;
            }
        }
        counts[maxErrorIdx]--;
    }

    /**
     * Here the largest error wins, earliest on ties, and its count gains one; {0.3, 0.1, 0.1, 0.5}
     * picks index 3.
     */
    public static void incrementBestErrorCount(int[] counts, float[] errors) {
        float maxError = errors[0];
        int maxErrorIdx = 0;
        for (int i = 1; i < counts.length; i++) {
            if (errors[i] > maxError) {
                maxError = errors[i];
                maxErrorIdx = i;
            }
        }
        counts[maxErrorIdx]++;
    }

    public static boolean isValidRatio(int[] counts) {
        int threesum = counts[0] + counts[1];
        // {5, 3, 1, 1} gives 8/10 = 0.8 and 5 < 10, so it passes; {4, 3, 1, 1} gives 7/9, about
        // 0.78, and fails.
        final float ratio = (float) threesum / (threesum + counts[2] + counts[3]);
        if (!(0.7916667f <= ratio && ratio <= 0.89285713f))
            return false;
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        for (final int count : counts) {
            if (count > max)
                max = count;
            if (count < min)
                min = count;
        }
        return max < 10 * min;
    }

    public static int findBestPattern(int[] counts, int[][] patterns) throws NotFoundException {
        // returns the first pattern that matches closely enough
        for (int i = 0, max = patterns.length; i < max; i++) {
            final int[] pattern = patterns[i];
            // The 0.45 limit applies per element and 0.2 applies to the total variance; earlier
            // patterns win when several match.
            if (patternMatchVariance(counts, pattern, 0.45f) < 0.2f)
                return i;
        }
        throw NotFoundException.getNotFoundInstance();
    }
}
