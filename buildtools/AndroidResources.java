import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build's Android step, run by exec-maven-plugin in generate-sources (JDK only):
 * unpacks the AARs that dependency:build-classpath listed (classes into target/classes, test-only
 * AARs into target/test-classes), rewrites copies of their res/ that aapt v1 cannot read, runs aapt
 * over the app's and the AARs' resources (the app's R, target/android/resources.apk), writes an R
 * class for each AAR package with that AAR's symbols, and links the files in the build (those not
 * in the compiler plugin's excludes of pom.xml) into target/sources, the source root of both compilers.
 * Args: basedir targetdir framework-res.apk
 */
public class AndroidResources {
    static final String APP_PACKAGE = "com.acharya.classes";
    static final String EXTRA_PACKAGES = "com.razorpay:com.karumi.dexter";
    static final int MAX_SDK = 29;

    static Path base, target, android;
    static Map<String, String> values = new HashMap<>();

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        String framework = args[2];
        android = target.resolve("android");
        Files.createDirectories(android);

        linkSources();

        List<Path> runtime = aars(android.resolve("aar-runtime.txt"));
        List<Path> test = aars(android.resolve("aar-test.txt"));
        test.removeAll(runtime);

        String stamp = stamp(runtime, test, framework);
        Path stampFile = android.resolve("stamp");
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(android.resolve("resources.apk"))) {
            System.out.println("[android] resources up to date");
            return;
        }
        long t0 = System.currentTimeMillis();
        Path exploded = android.resolve("aar");
        deleteTree(exploded);
        List<Path> libDirs = new ArrayList<>();
        for (Path aar : runtime) libDirs.add(unpack(aar, exploded, target.resolve("classes")));
        for (Path aar : test) unpack(aar, exploded, target.resolve("test-classes"));

        // aapt v1 reads the app's res as it is and rewritten copies of the AARs' res.
        Path fixed = android.resolve("res");
        deleteTree(fixed);
        List<Path> resDirs = new ArrayList<>();
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) resDirs.add(appRes);
        for (Path lib : libDirs) {
            Path res = lib.resolve("res");
            if (!Files.isDirectory(res)) continue;
            Path out = fixed.resolve(lib.getFileName());
            rewriteRes(res, out);
            resDirs.add(out);
        }
        resDirs.add(declareIds(resDirs, fixed.resolve("zz-ids")));

        Path gen = target.resolve("generated-sources/aapt");
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-crunch", "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", framework, "--extra-packages", EXTRA_PACKAGES, "-J", gen.toString(),
                "-F", android.resolve("resources.apk").toString(), "--output-text-symbols", android.toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        libraryRClasses(libDirs, android.resolve("R.txt"), gen);
        Files.writeString(stampFile, stamp);
        System.out.println("[android] resources built in " + (System.currentTimeMillis() - t0) + " ms");
    }

    // ---- sources ----

    /** Links every file under src/main/java (and stubs/java) that the pom does not exclude. */
    static void linkSources() throws Exception {
        Set<String> excluded = new HashSet<>();
        String pom = Files.readString(base.resolve("pom.xml"));
        Matcher m = Pattern.compile("<exclude>([^<]+)</exclude>").matcher(pom);
        while (m.find()) excluded.add(m.group(1).trim());
        Path out = target.resolve("sources");
        deleteTree(out);
        for (String root : List.of("src/main/java", "stubs/java")) {
            Path dir = base.resolve(root);
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                    String rel = dir.relativize(f).toString().replace('\\', '/');
                    if (excluded.contains(rel) || !(rel.endsWith(".kt") || rel.endsWith(".java"))) continue;
                    Path link = out.resolve(rel);
                    Files.createDirectories(link.getParent());
                    Files.createSymbolicLink(link, f.toAbsolutePath());
                }
            }
        }
    }

    // ---- AARs ----

    static List<Path> aars(Path list) throws IOException {
        List<Path> out = new ArrayList<>();
        if (!Files.exists(list)) return out;
        for (String s : Files.readString(list).trim().split(File.pathSeparator)) {
            if (!s.isBlank()) out.add(Paths.get(s.trim()));
        }
        return out;
    }

    static String stamp(List<Path> runtime, List<Path> test, String framework) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update((runtime + "|" + test + "|" + framework).getBytes(StandardCharsets.UTF_8));
        for (Path p : List.of(base.resolve("src/main/AndroidManifest.xml"),
                base.resolve("buildtools/AndroidResources.java"))) {
            if (Files.exists(p)) md.update(Files.readAllBytes(p));
        }
        Path res = base.resolve("src/main/res");
        if (Files.isDirectory(res)) {
            try (Stream<Path> s = Files.walk(res)) {
                for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    md.update(f.toString().getBytes(StandardCharsets.UTF_8));
                    md.update(Files.readAllBytes(f));
                }
            }
        }
        return HexFormat.of().formatHex(md.digest());
    }

    /** Unpacks res/, R.txt and the manifest of one AAR; its classes go into classesDir. */
    static Path unpack(Path aar, Path exploded, Path classesDir) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = exploded.resolve(name);
        Files.createDirectories(dir);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                    Path f = dir.resolve(n);
                    Files.createDirectories(f.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
                    }
                } else if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        copyClasses(jar, classesDir);
                    }
                }
            }
        }
        return dir;
    }

    static void copyClasses(ZipInputStream jar, Path classesDir) throws IOException {
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            // Kotlin's module files stay: they tell the Kotlin compiler where top-level functions live.
            if (e.isDirectory() || (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module"))) continue;
            Path f = classesDir.resolve(n);
            Files.createDirectories(f.getParent());
            Files.copy(jar, f, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // ---- aapt v1 compatibility ----

    static final Pattern VERSION = Pattern.compile("-v(\\d+)(?=-|$)");

    static void rewriteRes(Path res, Path out) throws Exception {
        Map<String, String> macros = new HashMap<>();
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
        Pattern macro = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
        for (Path f : files) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        int[] inline = {0};
        for (Path f : files) {
            String folder = f.getParent().getFileName().toString();
            Matcher v = VERSION.matcher(folder);
            if (v.find() && Integer.parseInt(v.group(1)) > MAX_SDK) continue;
            Path dest = out.resolve(res.relativize(f));
            Files.createDirectories(dest.getParent());
            if (!f.toString().endsWith(".xml")) {
                Files.copy(f, dest);
                continue;
            }
            String x = Files.readString(f);
            x = macro.matcher(x).replaceAll("");
            x = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(x)
                    .replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), "@null")));
            x = x.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            if (folder.startsWith("values")) {
                x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                x = x.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([0-9.]+%)\\s*</dimen>",
                        "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                x = stripStyleableFormats(x);
                x = x.replaceAll("<item\\s+name=\"android:lStar\"[^>]*>[^<]*</item>", "");
                x = x.replaceAll("<attr\\s+name=\"android:lStar\"[^>]*/>", "");
            }
            if (x.contains("<aapt:attr")) x = extractInline(x, dest, inline);
            Files.writeString(dest, x);
        }
    }

    /** aapt v1 refuses a format on an android: attr inside declare-styleable. */
    static String stripStyleableFormats(String x) {
        Matcher m = Pattern.compile("(?s)<declare-styleable.*?</declare-styleable>").matcher(x);
        Pattern androidAttr = Pattern.compile("<attr\\s[^>]*name=\"android:[^>]*>");
        return m.replaceAll(r -> Matcher.quoteReplacement(androidAttr.matcher(r.group()).replaceAll(
                a -> Matcher.quoteReplacement(a.group().replaceAll("\\s+format=\"[^\"]*\"", "")))));
    }

    /** Moves each inline <aapt:attr name="x"> child to a file of its own and refers to it. */
    static String extractInline(String x, Path dest, int[] counter) throws IOException {
        Pattern p = Pattern.compile("(?s)<aapt:attr\\s+name=\"([^\"]+)\"\\s*>\\s*(<(\\w[\\w.:-]*).*?)\\s*</aapt:attr>");
        while (true) {
            Matcher m = p.matcher(x);
            // Innermost first: a match whose body holds no other aapt:attr.
            Matcher inner = null;
            while (m.find()) {
                if (!m.group(2).contains("<aapt:attr")) { inner = m; break; }
            }
            if (inner == null) return x;
            String attr = inner.group(1);
            String body = inner.group(2);
            String root = inner.group(3);
            String folder = root.equals("objectAnimator") || root.equals("set") && body.contains("objectAnimator")
                    ? "animator" : root.equals("set") || root.equals("alpha") ? "anim" : "drawable";
            String name = "aapt_inline_" + dest.getFileName().toString().replace(".xml", "") + "_" + (counter[0]++);
            String file = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" + body.replaceFirst("<" + Pattern.quote(root),
                    "<" + root + " xmlns:android=\"http://schemas.android.com/apk/res/android\""
                            + " xmlns:aapt=\"http://schemas.android.com/aapt\"");
            Path parent = dest.getParent().getParent().resolve(folder);
            Files.createDirectories(parent);
            Files.writeString(parent.resolve(name + ".xml"), file);
            // The attribute goes on the element that held the aapt:attr.
            int start = inner.start();
            int open = x.lastIndexOf('<', start - 1);
            while (open >= 0 && (x.startsWith("</", open) || x.startsWith("<aapt:attr", open) || x.startsWith("<!--", open))) {
                open = x.lastIndexOf('<', open - 1);
            }
            String before = x.substring(0, start);
            String after = x.substring(inner.end());
            int close = before.indexOf('>', open);
            before = before.substring(0, close) + " " + attr + "=\"@" + folder + "/" + name + "\"" + before.substring(close);
            x = before + after;
        }
    }

    /** aapt v1 wants each id declared before an @id/x reference: declare every one in a values file. */
    static Path declareIds(List<Path> resDirs, Path out) throws IOException {
        Set<String> ids = new TreeSet<>();
        Pattern id = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");
        for (Path r : resDirs) {
            try (Stream<Path> s = Files.walk(r)) {
                for (Path f : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                    Matcher m = id.matcher(Files.readString(f));
                    while (m.find()) if (!m.group(1).startsWith("android:")) ids.add(m.group(1));
                }
            }
        }
        Path values = out.resolve("values");
        Files.createDirectories(values);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String i : ids) sb.append("    <item type=\"id\" name=\"").append(i).append("\"/>\n");
        Files.writeString(values.resolve("zz_ids.xml"), sb.append("</resources>\n").toString());
        return out;
    }

    // ---- R classes of the AAR packages ----

    /**
     * Each AAR package gets an R with the symbols of its own R.txt, valued from the app's R.txt as the
     * Android Gradle plugin does. Styleables are composed again from the library's entries: the
     * framework attrs keep their ids from the library's R.txt (some are newer than the framework aapt
     * builds against), the app's attrs take the app's ids, sorted as obtainStyledAttributes wants.
     */
    static void libraryRClasses(List<Path> libs, Path appSymbols, Path gen) throws IOException {
        Map<String, String[]> styleables = new HashMap<>();
        for (String line : Files.readAllLines(appSymbols)) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            values.put(p[1] + " " + p[2], p[3]);
            if (p[0].equals("int[]")) styleables.put(p[2], p[3].replaceAll("[{}\\s]", "").split(","));
        }
        Map<String, TreeMap<String, TreeMap<String, String>>> byPackage = new TreeMap<>();
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt");
            Path manifest = lib.resolve("AndroidManifest.xml");
            if (!Files.exists(rtxt) || !Files.exists(manifest)) continue;
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (!m.find()) continue;
            String pkg = m.group(1);
            if (pkg.equals(APP_PACKAGE) || Arrays.asList(EXTRA_PACKAGES.split(":")).contains(pkg)) continue;
            TreeMap<String, TreeMap<String, String>> types = byPackage.computeIfAbsent(pkg, k -> new TreeMap<>());
            String styleable = null;
            TreeMap<Long, String> children = new TreeMap<>();
            List<String> lines = new ArrayList<>(Files.readAllLines(rtxt));
            lines.add("int[] styleable end { }");
            for (String line : lines) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                Map<String, String> fields = types.computeIfAbsent(p[1], k -> new TreeMap<>());
                if (p[0].equals("int[]")) {
                    if (styleable != null) writeStyleable(fields, styleable, children);
                    styleable = p[2];
                    children.clear();
                } else if (p[1].equals("styleable")) {
                    Long id = styleableAttr(styleables, styleable, p[2]);
                    if (id != null) children.put(id, p[2]);
                } else {
                    fields.put(p[2], "int " + p[2] + " = " + values.getOrDefault(p[1] + " " + p[2], "0"));
                }
            }
        }
        for (Map.Entry<String, TreeMap<String, TreeMap<String, String>>> e : byPackage.entrySet()) {
            StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeMap<String, String>> t : e.getValue().entrySet()) {
                if (t.getValue().isEmpty()) continue;
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String field : t.getValue().values()) {
                    sb.append("    public static final ").append(field).append(";\n");
                }
                sb.append("  }\n");
            }
            Path f = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.append("}\n").toString());
        }
    }

    /** The attr id of one styleable entry: the app's, or for an android: attr the framework's. */
    static Long styleableAttr(Map<String, String[]> styleables, String styleable, String child) throws IOException {
        String index = values.get("styleable " + child);
        if (index != null && styleables.containsKey(styleable)) {
            return Long.decode(styleables.get(styleable)[Integer.parseInt(index.trim())]);
        }
        String prefix = styleable + "_android_";
        if (!child.startsWith(prefix)) return null;
        try {
            return (long) frameworkAttrs().getField(child.substring(prefix.length())).getInt(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    static Class<?> frameworkAttrs;

    /** android.R.attr of the android-all jar that the tests run on. */
    static Class<?> frameworkAttrs() throws IOException {
        if (frameworkAttrs == null) {
            String jar = Files.readString(android.resolve("android-all.txt")).trim();
            try {
                frameworkAttrs = new java.net.URLClassLoader(new java.net.URL[] {Paths.get(jar).toUri().toURL()}, null)
                        .loadClass("android.R$attr");
            } catch (ClassNotFoundException e) {
                throw new IOException(e);
            }
        }
        return frameworkAttrs;
    }

    static void writeStyleable(Map<String, String> fields, String name, TreeMap<Long, String> children) {
        StringBuilder array = new StringBuilder("int[] " + name + " = new int[] {");
        int index = 0;
        for (Map.Entry<Long, String> c : children.entrySet()) {
            array.append(index == 0 ? " " : ", ").append(String.format("0x%08x", c.getKey()));
            fields.put(c.getValue(), "int " + c.getValue() + " = " + index++);
        }
        fields.put(name, array.append(" }").toString());
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
