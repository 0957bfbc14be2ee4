/*
 * Holds a candidate keyed by an int, with its counts and two points marking its start and end on
 * row y.
 */
package pattern;

import geometry.ResultPoint;

public final class Candidate {
    public final int key;
    public final int[] counts;
    public final ResultPoint[] points;

    public Candidate(final int key, final int[] counts, final int start, final int end, final int y) {
        this.key = key;
        this.counts = counts;
        points = new ResultPoint[]{new ResultPoint(start, y), new ResultPoint(end, y)};
    }

    @Override
    public boolean equals(final Object o) {
        // Equality and hash use only key, so candidates with the same key but different counts or
        // points are equal and collapse in a HashSet.
        return o instanceof Candidate && key == ((Candidate) o).key;
    }

    @Override
    public int hashCode() {
        return key;
    }
}
