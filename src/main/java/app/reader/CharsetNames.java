/*
 * Maps charset codes 1 to 4 to their names; any other code throws a NullPointerException.
 */
package app.reader;

public final class CharsetNames {
    public static String charsetName(int charset) {
        switch (charset) {
            case 2:
                return "UTF16LE";
            case 3:
                return "UTF16BE";
            case 1:
                return "UTF8";
            case 4:
                return "GBK";
            default:
                throw null;
        }
    }
}
