// Build helper, run as `java build/Aar.java <command> ...` (no compile step).
//   unpack <android-libs target>: unzips each AAR's classes into target/classes (test AARs into target/test-classes)
//       and its res (rewritten for Debian's aapt v1 and the API 29 framework-res) and R.txt into target/aar/<name>.
//   aapt <app target> <manifest> <res> <assets> <framework-res.apk> <aar dir>: packages the app's resources into
//       target/resources.ap_, writes R.java for the app and each library package, and Robolectric's test config.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.*;
import javax.xml.transform.stream.*;
import org.w3c.dom.*;

/**
 * Only static helpers; knownAttrs is filled by unpack before any resource rewrite runs, and the
 * aapt command never reads it.
 */
public class Aar {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String AAPT_NS = "http://schemas.android.com/aapt";
    /**
     * Attribute names that the installed framework-res declares in the android namespace; null
     * until unpack sets it.
     */
    static Set<String> knownAttrs;

    public static void main(String[] args) throws Exception {
        // Any first argument other than unpack is treated as aapt, which then needs six further
        // arguments.
        if (args[0].equals("unpack")) unpack(Paths.get(args[1]));
        else aapt(Paths.get(args[1]), args[2], args[3], args[4], args[5], Paths.get(args[6]));
    }

    /**
     * Reads paths joined by the platform path separator, for example "a.aar:b.aar" on Unix gives
     * two paths; a missing or blank file gives an empty list.
     */
    static List<Path> list(Path file) throws IOException {
        if (!Files.exists(file)) return List.of();
        String s = Files.readString(file).trim();
        if (s.isEmpty()) return List.of();
        return Arrays.stream(s.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    static void unpack(Path target) throws Exception {
        // Loaded before any AAR is unpacked, because dropUnknownAndroidAttrs checks every
        // rewritten XML file against this set.
        knownAttrs = frameworkAttrs("/usr/share/android-framework-res/framework-res.apk");
        Path aarDir = target.resolve("aar");
        for (Path aar : list(target.resolve("aars.txt"))) unpackOne(aar, target.resolve("classes"), aarDir);
        // Test AARs pass a null aarDir, so only their jars are unpacked and none of their
        // resources are copied or rewritten.
        for (Path aar : list(target.resolve("test-aars.txt"))) unpackOne(aar, target.resolve("test-classes"), null);
    }

    static void unpackOne(Path aar, Path classes, Path aarDir) throws Exception {
        Files.createDirectories(classes);
        // For example lib-1.0.aar yields the folder name lib-1.0.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path out = aarDir == null ? null : aarDir.resolve(name);
        // Removes the earlier unpack of the same AAR so resource files from a previous run do not
        // linger.
        if (out != null) { deleteTree(out); Files.createDirectories(out); }
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // classes.jar and every jar under libs/ unpack into the same classes directory, so
                // a later entry with the same path overwrites an earlier one.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unzipJar(in, classes); }
                } else if (out != null && (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml"))) {
                    Path dest = out.resolve(n);
                    Files.createDirectories(dest.getParent());
                    try (InputStream in = zip.getInputStream(e)) { Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING); }
                }
            }
        }
        if (out != null && Files.isDirectory(out.resolve("res"))) rewriteRes(out.resolve("res"));
    }

    static void unzipJar(InputStream in, Path classes) throws IOException {
        // The stream is left open here; the caller's try-with-resources closes the underlying
        // entry stream.
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            // Skips the jar manifest and signature files (.SF, .RSA, .DSA) under META-INF; other
            // META-INF entries are still copied.
            if (e.isDirectory() || e.getName().matches("META-INF/(MANIFEST\\.MF|.*\\.(SF|RSA|DSA))")) continue;
            Path dest = classes.resolve(e.getName());
            Files.createDirectories(dest.getParent());
            // After getNextEntry, the stream yields only the current entry's bytes, so this copies
            // exactly one file.
            Files.copy(zin, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parents, so each directory is already empty
            // when it is deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    static Set<String> frameworkAttrs(String apk) throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", apk).redirectErrorStream(true).start();
        Set<String> attrs = new HashSet<>();
        // Reads the whole output before waitFor, so the process cannot stall on a full pipe;
        // stderr is merged into the same text.
        Matcher m = Pattern.compile("android:attr/(\\w+)").matcher(new String(p.getInputStream().readAllBytes()));
        while (m.find()) attrs.add(m.group(1));
        p.waitFor();
        return attrs;
    }

    // The rewrites that aapt v1 with the API 29 framework-res needs (BUILD-NOTES.md).
    static void rewriteRes(Path res) throws Exception {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        for (Path dir : dirs) {
            // Deletes directories with a qualifier above API 29, for example values-v31.
            Matcher v = Pattern.compile("-v(\\d+)").matcher(dir.getFileName().toString());
            if (v.find() && Integer.parseInt(v.group(1)) > 29) { deleteTree(dir); continue; }
            // This first pass only collects <macro> values from values directories, so that
            // references in any directory can be resolved in the second pass.
            if (!dir.getFileName().toString().startsWith("values")) continue;
            for (Path f : files(dir)) {
                // A later file that defines the same macro name overwrites the earlier value.
                Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        // The directory is listed again because the first pass may have deleted directories.
        try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
        for (Path dir : dirs) {
            boolean values = dir.getFileName().toString().startsWith("values");
            for (Path f : files(dir)) {
                if (!f.toString().endsWith(".xml")) continue;
                String s = Files.readString(f), t = s;
                // Removes macro definitions, then replaces each @macro/name with its collected
                // value, or with @null when no value was found.
                t = t.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
                Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(t);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), "@null")));
                m.appendTail(sb);
                t = sb.toString();
                if (values) {
                    t = t.replaceAll("<id name=", "<item type=\"id\" name=").replaceAll("</id>", "</item>");
                    // Only dimen values ending in % become generic items; for example <dimen
                    // name="x">50%</dimen> becomes <item type="dimen" name="x">50%</item>.
                    t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
                    // Removes format from android: attributes that are declared again here,
                    // whether name or format comes first.
                    t = t.replaceAll("(<attr name=\"android:\\w+\") format=\"[^\"]*\"", "$1")
                            .replaceAll("<attr format=\"[^\"]*\" (name=\"android:\\w+\")", "<attr $1");
                    // lStar becomes a local android_lStar; if the file uses it without declaring
                    // it with a format, a float declaration is added right after the opening
                    // resources tag.
                    t = t.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\"/>");
                    if (t.contains("\"android_lStar\"") && !t.contains("<attr name=\"android_lStar\" format"))
                        t = t.replaceFirst("<resources([^>]*)>", "<resources$1><attr name=\"android_lStar\" format=\"float\"/>");
                } else {
                    // In files outside values, every @id/ reference becomes @+id/, so the id is
                    // created where it is used.
                    t = t.replace("=\"@id/", "=\"@+id/");
                }
                // Runs after the lStar rename, so the renamed android_lStar no longer matches the
                // android: patterns and is kept.
                t = dropUnknownAndroidAttrs(t, values);
                // The file is written only when something changed.
                if (!t.equals(s)) Files.writeString(f, t);
                // Inline aapt:attr resources are split out after the write, because extractInline
                // parses the file again from disk.
                if (!values && t.contains(AAPT_NS)) extractInline(f);
            }
        }
    }

    static String dropUnknownAndroidAttrs(String t, boolean values) {
        // In values files, matches self-closing android: attr declarations and android: item
        // entries. In other files, matches android:x="..." attributes together with their leading
        // whitespace.
        Matcher m = Pattern.compile(values ? "<attr name=\"android:(\\w+)\"\\s*/>|<item name=\"android:(\\w+)\">[^<]*</item>"
                : "\\s+android:(\\w+)=\"[^\"]*\"").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // Only one alternative matches at a time, so whichever group is set holds the name.
            String a = m.group(1) != null ? m.group(1) : m.group(2);
            // Keeps known attributes unchanged and removes unknown ones; for example
            // android:foo="1" disappears when foo is not in knownAttrs.
            m.appendReplacement(sb, knownAttrs.contains(a) ? Matcher.quoteReplacement(m.group()) : "");
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static List<Path> files(Path dir) throws IOException {
        // A missing directory gives an empty list, which aapt relies on when the aar directory
        // does not exist.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) { return s.collect(Collectors.toList()); }
    }

    // <aapt:attr name="android:x"> inline resources move into files of their own.
    static void extractInline(Path f) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().parse(f.toFile());
        NodeList list = doc.getElementsByTagNameNS(AAPT_NS, "attr");
        String base = f.getFileName().toString().replaceAll("\\.xml$", "");
        String dirName = f.getParent().getFileName().toString();
        String qualifiers = dirName.contains("-") ? dirName.substring(dirName.indexOf('-')) : "";
        int n = 0;
        // Takes the last aapt:attr in document order, so nested ones are handled before the
        // aapt:attr that encloses them. The list is queried again after each removal.
        while (list.getLength() > 0) {
            Element attr = (Element) list.item(list.getLength() - 1);
            Element parent = (Element) attr.getParentNode();
            String attrName = attr.getAttribute("name");
            Element inner = null;
            // The last element child wins. An aapt:attr with no element child is just removed.
            for (Node c = attr.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) inner = (Element) c;
            parent.removeChild(attr);
            if (inner == null) continue;
            String local = attrName.substring(attrName.indexOf(':') + 1);
            // Maps animation to animator and keeps interpolator and drawable; any other name takes
            // the folder's type, for example layout-land gives layout.
            String type = local.equals("animation") ? "animator" : local.equals("interpolator") ? "interpolator"
                    : local.equals("drawable") ? "drawable" : dirName.replaceAll("-.*", "");
            // For example, the first inline drawable in layout-land/button.xml becomes
            // drawable-land/button__0.xml.
            String newName = base + "__" + (n++);
            Document d = dbf.newDocumentBuilder().newDocument();
            Element copy = (Element) d.importNode(inner, true);
            // Declares the android namespace on the new root, so its android: attributes stay
            // bound when the file stands alone.
            copy.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:android", ANDROID_NS);
            d.appendChild(copy);
            Path dest = f.getParent().getParent().resolve(type + qualifiers).resolve(newName + ".xml");
            Files.createDirectories(dest.getParent());
            write(d, dest);
            // The parent now points to the new file, for example
            // android:drawable="@drawable/button__0".
            parent.setAttributeNS(ANDROID_NS, "android:" + local, "@" + type + "/" + newName);
            list = doc.getElementsByTagNameNS(AAPT_NS, "attr");
        }
        // The source file is rewritten only once, after all inline resources have been removed.
        write(doc, f);
    }

    static void write(Document d, Path f) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.transform(new DOMSource(d), new StreamResult(f.toFile()));
    }

    static void aapt(Path target, String manifest, String res, String assets, String frameworkRes, Path aarDir) throws Exception {
        // Generated R sources are deleted on each run; the symbols directory is kept, and its
        // contents are overwritten.
        Path gen = target.resolve("generated-sources/r"), symbols = target.resolve("r-symbols");
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", manifest, "-I", frameworkRes));
        if (Files.isDirectory(Paths.get(res))) cmd.addAll(List.of("-S", res));
        // Library res directories come in sorted order after the app's own res, so the aapt
        // command line is the same on every run.
        List<Path> libs = files(aarDir).stream().sorted().collect(Collectors.toList());
        for (Path lib : libs) if (Files.isDirectory(lib.resolve("res"))) cmd.addAll(List.of("-S", lib.resolve("res").toString()));
        if (Files.isDirectory(Paths.get(assets))) cmd.addAll(List.of("-A", assets));
        cmd.addAll(List.of("-F", target.resolve("resources.ap_").toString(), "-J", gen.toString(),
                "--output-text-symbols", symbols.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt output goes to this process's console; a non-zero exit stops the build.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Map<String, String> values = new HashMap<>();
        // Maps "type name" to the value, for example the line "int drawable icon 0x7f020000" gives
        // the key "drawable icon".
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] parts = line.split(" ", 4);
            values.put(parts[1] + " " + parts[2], parts[3]);
        }
        // The app's own R.java comes from aapt through -J, so the app package is marked done
        // before the library loop.
        String appPackage = packageOf(Paths.get(manifest));
        Set<String> done = new HashSet<>(Set.of(appPackage));
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt");
            // Skips libraries with a missing or empty R.txt.
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            String pkg = packageOf(lib.resolve("AndroidManifest.xml"));
            // Each package gets only one R.java, from the first library in sorted order.
            if (!done.add(pkg)) continue;
            writeR(gen, pkg, Files.readAllLines(rtxt), values);
        }
        // Robolectric reads this properties file from the test resources to find the packaged
        // resources, the manifest and the package.
        Path config = target.resolve("generated-test-resources/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_merged_manifest=" + Paths.get(manifest).toAbsolutePath() + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    static String packageOf(Path manifest) throws IOException {
        // Uses the first package="..." in the file, or an empty string when there is none.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : "";
    }

    static void writeR(Path gen, String pkg, List<String> lines, Map<String, String> values) throws IOException {
        // A TreeMap keeps the inner classes sorted by resource type.
        Map<String, StringBuilder> classes = new TreeMap<>();
        for (String line : lines) {
            String[] parts = line.split(" ", 4);
            // Skips lines with fewer than four fields.
            if (parts.length < 4) continue;
            String value = values.get(parts[1] + " " + parts[2]);
            // Symbols the library lists but the app build did not produce get 0 or an empty array.
            if (value == null) value = parts[0].equals("int[]") ? "{ }" : "0";
            // For example "{ 0x1, 0x2 }" becomes "new int[] { 0x1, 0x2 }".
            if (parts[0].equals("int[]")) value = "new int[] " + value;
            // Fields are static but not final, so javac does not inline them as compile-time
            // constants.
            classes.computeIfAbsent(parts[1], k -> new StringBuilder())
                    .append("        public static ").append(parts[0]).append(' ').append(parts[2]).append(" = ").append(value).append(";\n");
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : classes.entrySet())
            sb.append("    public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("    }\n");
        sb.append("}\n");
        Path dir = gen.resolve(pkg.replace('.', '/'));
        Files.createDirectories(dir);
        Files.writeString(dir.resolve("R.java"), sb.toString());
    }
}
