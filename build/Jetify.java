import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Does for the merged library classes what Gradle's Jetifier does for an app: some served libraries
 * (SmartRefreshLayout 2.0.x, ARouter 1.5.2) were built against the old support library, so their
 * references to it are rewritten to the AndroidX classes that stand in its place. Only the support
 * classes those libraries name are mapped; android.support.v4.media / .os, which AndroidX keeps
 * under their old names, are left alone.
 * Usage: java -cp asm.jar:asm-commons.jar Jetify.java <classes dir>
 */
public class Jetify {
    static final String[][] MOVED = {
        {"android/support/annotation/", "androidx/annotation/",
            "NonNull", "Nullable", "ColorInt", "ColorRes", "IdRes", "DrawableRes", "FloatRange", "RequiresApi", "RestrictTo", "RestrictTo$Scope"},
        {"android/support/design/widget/", "com/google/android/material/appbar/", "AppBarLayout", "AppBarLayout$OnOffsetChangedListener"},
        {"android/support/design/widget/", "androidx/coordinatorlayout/widget/", "CoordinatorLayout"},
        {"android/support/v4/view/", "androidx/core/view/",
            "NestedScrollingParent", "NestedScrollingParentHelper", "NestedScrollingChild", "NestedScrollingChildHelper", "ViewCompat", "ScrollingView"},
        {"android/support/v4/view/", "androidx/viewpager/widget/", "ViewPager"},
        {"android/support/v4/app/", "androidx/fragment/app/", "Fragment", "FragmentActivity", "FragmentManager"},
        {"android/support/v4/app/", "androidx/core/app/", "ActivityCompat", "ActivityOptionsCompat"},
        {"android/support/v4/content/", "androidx/core/content/", "ContextCompat"},
        {"android/support/v4/widget/", "androidx/core/widget/", "NestedScrollView"},
        {"android/support/v7/widget/", "androidx/recyclerview/widget/", "RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        Map<String, String> map = new HashMap<>();
        for (String[] row : MOVED) {
            for (int i = 2; i < row.length; i++) map.put(row[0] + row[i], row[1] + row[i]);
        }
        SimpleRemapper remapper = new SimpleRemapper(map);
        List<Path> classes;
        try (Stream<Path> s = Files.walk(Path.of(args[0]))) {
            classes = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        int n = 0;
        for (Path p : classes) {
            byte[] in = Files.readAllBytes(p);
            String text = new String(in, java.nio.charset.StandardCharsets.ISO_8859_1);
            if (map.keySet().stream().noneMatch(text::contains)) continue;
            ClassWriter writer = new ClassWriter(0);
            new ClassReader(in).accept(new ClassRemapper(writer, remapper), 0);
            Files.write(p, writer.toByteArray());
            n++;
        }
        System.out.println("jetify: " + n + " classes rewritten");
    }
}
