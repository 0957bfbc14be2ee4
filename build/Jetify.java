import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.*;
import java.util.Collections;

/**
 * Single-file program (run as: java -cp JETIFIER_CLASSPATH build/Jetify.java AARS_DIR).
 * Some served libraries (SmartRefreshLayout 2.x, ARouter) were compiled against the old support library and count on
 * Gradle's Jetifier to rewrite them to AndroidX; Maven has no such step, so this runs the served jetifier-processor
 * on every AAR in AARS_DIR that names android.support classes, and on every jar there (an annotation processor that
 * names support classes), in place.
 */
public class Jetify {
    public static void main(String[] a) throws Exception {
        Config config = ConfigParser.INSTANCE.loadDefaultConfig();
        Processor processor = Processor.Companion.createProcessor3(config, false, false, true, false, false, null);
        File[] aars = new File(a[0]).listFiles((d, n) -> (n.endsWith(".aar") || n.endsWith(".jar")) && !n.startsWith("androidx."));
        if (aars == null) return;
        for (File aar : aars) {
            if (aar.getName().endsWith(".aar") && !namesSupport(aar.toPath())) continue;
            File out = new File(aar.getPath() + ".jetified");
            processor.transform2(Collections.singleton(new FileMapping(aar, out)), false, false);
            Files.move(out.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("jetified " + aar.getName());
        }
    }

    static boolean namesSupport(Path aar) throws Exception {
        try (FileSystem fs = FileSystems.newFileSystem(aar, (ClassLoader) null)) {
            Path classes = fs.getPath("classes.jar");
            if (!Files.exists(classes)) return false;
            byte[] bytes = Files.readAllBytes(classes);
            try (FileSystem jar = FileSystems.newFileSystem(writeTemp(bytes), (ClassLoader) null)) {
                try (var s = Files.walk(jar.getPath("/"))) {
                    return s.filter(p -> p.toString().endsWith(".class")).anyMatch(p -> {
                        try { return new String(Files.readAllBytes(p), "ISO-8859-1").contains("android/support/"); }
                        catch (Exception e) { return false; }
                    });
                }
            }
        }
    }

    static Path writeTemp(byte[] bytes) throws Exception {
        Path t = Files.createTempFile("jetify", ".jar");
        t.toFile().deleteOnExit();
        Files.write(t, bytes);
        return t;
    }
}
