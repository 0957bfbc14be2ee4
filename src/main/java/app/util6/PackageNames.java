package app.util6;

import anchor.PackageAnchor;

public class PackageNames {

    public static final String packagePrefix;

    static {
        // package of the anchor class, including the trailing dot
        String className = PackageAnchor.class.getName();
        // For a class "a.b.C" this yields "a.b.". With no dot, lastIndexOf returns -1 and the
        // prefix is empty.
        packagePrefix = className.substring(0, className.lastIndexOf('.') + 1);
    }
}
