package unnamed;

/**
 * Starts the string builders that the app's messages and file names are put together with.
 */
public final class StringBuilderFactory {
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
