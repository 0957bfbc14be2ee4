/*
 * An immutable integer point compared by value.
 */
package pattern;

public class Point2 {
    public final int x;
    public final int y;

    public Point2(final int x, final int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (!(obj instanceof Point2))
            return false;
        final Point2 pt = (Point2) obj;
        return x == pt.x && y == pt.y;
    }

    @Override
    public final int hashCode() {
        // XOR mixes the coordinates, so (1, 2) and (2, 1) share hash 3 but are still unequal.
        return x ^ y;
    }

    @Override
    public final String toString() {
        // Formats as x(y), so (3, 4) prints 3(4).
        return x + "(" + y + ')';
    }
}
