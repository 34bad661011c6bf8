/*
 * Prepares Android resources and library classes for a plain Maven build in one pass. main stores
 * the base and target directories in the static fields, then runs numbered phases in a fixed
 * order, each using what earlier phases left on disk or in memory. AARs are unpacked, and jetify
 * rewrites support-library names in their classes. The framework's public names and the AARs'
 * macros then steer filterRes, which rewrites each AAR's res for aapt 1 and gathers the android
 * attributes that need local declarations. publicFromHandWritten must run before the R.java
 * copies, because dropNestedClass removes the nested classes it records. Stamp files and a content
 * check on each R.java let a repeated run skip work whose inputs have not changed.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Android resource step of the Maven build, run as a single-file program (JDK 11+):
 *
 * <pre>java tools/AndroidRes.java BASEDIR [--target DIR] [--extra-packages a.b:c.d]</pre>
 *
 * Input: BASEDIR/target/aars/*.aar and target/aars-test/*.aar (maven-dependency-plugin
 * copy-dependencies), src/main/AndroidManifest.xml, src/main/res, src/main/assets, and hand-written
 * src/main/java/PKG/R$TYPE.java files.
 *
 * Output: AAR classes in target/classes (test AARs in target/test-classes), R.java for the app and
 * every AAR package in target/generated-sources/r, target/android/resources.ap_ and R.txt, and
 * target/test-classes/com/android/tools/test_config.properties for Robolectric (binary resources).
 */
public class AndroidRes {
  /**
   * Passed to aapt as -I and also dumped by frameworkNames; its modification time decides whether
   * the cached name list is rebuilt.
   */
  static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";
  /** API level of Debian's framework-res.apk (Android 10): res dirs qualified -vNN above it go. */
  static final int FRAMEWORK_API = 29;

  /**
   * Set only by main: target defaults to base/target, and --target is resolved against base.
   */
  static Path base, target;

  public static void main(String[] args) throws Exception {
    base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
    target = base.resolve("target");
    List<String> extraPackages = new ArrayList<>();
    // Unknown arguments are ignored, as is a flag with no value after it. Example:
    // "--extra-packages a.b:c.d,e.f" gives a.b, c.d and e.f; blank pieces are skipped.
    for (int i = 1; i < args.length; i++) {
      if (args[i].equals("--target") && i + 1 < args.length) {
        target = base.resolve(args[++i]).normalize();
      } else if (args[i].equals("--extra-packages") && i + 1 < args.length) {
        for (String p : args[++i].split("[:,]")) if (!p.isBlank()) extraPackages.add(p.trim());
      }
    }
    long t0 = System.currentTimeMillis();
    Path android = Files.createDirectories(target.resolve("android"));

    // 1. AARs: unpack, and put their classes on the class path (target/classes, target/test-classes).
    List<Path> aarDirs = new ArrayList<>();
    // list returns paths sorted by name, so AARs are unpacked alphabetically, and that order also
    // sets their -S order.
    for (Path aar : list(target.resolve("aars"), ".aar")) {
      aarDirs.add(unpackAar(aar, target.resolve("aar"), target.resolve("classes")));
    }
    // Test AARs only add classes to test-classes; they stay out of aarDirs, so their res and
    // assets are never linked.
    for (Path aar : list(target.resolve("aars-test"), ".aar")) {
      unpackAar(aar, target.resolve("aar-test"), target.resolve("test-classes"));
    }

    // 2. What the framework we link against knows: public android:TYPE/NAME of framework-res.apk.
    Set<String> framework = frameworkNames(android.resolve("framework-public.txt"));

    // 3. Make each AAR's res readable by aapt 1 (it was compiled for aapt2).
    Map<String, String> macros = new TreeMap<>();
    // Macros from every AAR are gathered before any filtering, so one AAR can use another's macro;
    // for a name defined twice, the definition read last wins.
    for (Path d : aarDirs) collectMacros(d.resolve("res"), macros);
    Set<String> compatAttrs = new TreeSet<>();
    List<Path> resDirs = new ArrayList<>();
    // A TreeSet, so package names come out sorted and duplicates collapse.
    Set<String> packages = new TreeSet<>(extraPackages);
    for (Path d : aarDirs) {
      String pkg = manifestPackage(d.resolve("AndroidManifest.xml"));
      if (pkg != null) packages.add(pkg);
      Path res = d.resolve("res");
      // An AAR with no res, or an empty one, adds no -S dir but still gets an R.java if its
      // manifest names a package.
      if (!Files.isDirectory(res) || isEmpty(res)) continue;
      Path out = d.resolve("res-aapt1");
      // Rebuilt from scratch on each run, so a file that has left the AAR does not linger.
      deleteTree(out);
      filterRes(res, out, macros, framework, compatAttrs);
      resDirs.add(out);
    }
    // android:X attrs newer than API 29 that a declare-styleable names become local attrs android_X,
    // so the R.styleable.Foo_android_X fields that library code reads still exist.
    Path compatRes = android.resolve("compat-res");
    deleteTree(compatRes);
    // With no such attributes, compatRes stays deleted and is not passed to aapt, because -S is
    // only added for existing directories.
    if (!compatAttrs.isEmpty()) {
      StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
      for (String a : compatAttrs) {
        // Example: android:foo in a styleable becomes the local attr android_foo. The wide format
        // list lets any value a library gives it be accepted.
        sb.append("    <attr name=\"android_").append(a)
            .append("\" format=\"reference|string|color|dimension|float|integer|boolean|fraction\"/>\n");
      }
      write(compatRes.resolve("values/compat_attrs.xml"), sb.append("</resources>\n").toString());
    }

    // 4. Ids fixed by hand-written src/main/java/PKG/R$TYPE.java files become <public> entries.
    Map<String, Set<String>> handWritten = new TreeMap<>(); // package -> nested class names
    Path publicRes = android.resolve("public-res");
    deleteTree(publicRes);
    String publicXml = publicFromHandWritten(base.resolve("src/main/java"), handWritten);
    // public-res exists only when hand-written ids were found; otherwise it stays deleted and gets
    // no -S.
    if (publicXml != null) write(publicRes.resolve("values/public.xml"), publicXml);

    // 5. Assets of the app and of the AARs in one folder (aapt 1 takes one -A).
    Path assets = android.resolve("assets");
    deleteTree(assets);
    Files.createDirectories(assets);
    for (Path d : aarDirs) copyTree(d.resolve("assets"), assets);
    // The app's assets are copied last, so an app file replaces an AAR file at the same path.
    copyTree(base.resolve("src/main/assets"), assets);

    // 6. aapt 1: R.java of the app package, R.txt, and the resource APK (manifest, arsc, res, assets).
    Path genTmp = android.resolve("r-tmp");
    deleteTree(genTmp);
    Files.createDirectories(genTmp);
    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    Path apk = android.resolve("resources.ap_");
    // -m creates the package folders under -J, -f overwrites outputs, and --auto-add-overlay lets
    // the later -S dirs add resources that the first one lacks. R.txt is written into the android
    // folder.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", manifest.toString(), "-I", FRAMEWORK_RES, "-J", genTmp.toString(),
        "--output-text-symbols", android.toString(), "-A", assets.toString(), "-F", apk.toString()));
    // -S order is precedence: the app first, then the generated dirs, then the AARs.
    if (Files.isDirectory(base.resolve("src/main/res"))) add(cmd, "-S", base.resolve("src/main/res"));
    if (Files.isDirectory(publicRes)) add(cmd, "-S", publicRes);
    if (Files.isDirectory(compatRes)) add(cmd, "-S", compatRes);
    for (Path r : resDirs) add(cmd, "-S", r);
    // Removed first so that, after a failed run, no older APK remains as if it were current.
    Files.deleteIfExists(apk);
    // aapt's messages go straight to the build log; a non-zero exit stops the run before any
    // R.java is copied.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) {
      System.err.println("aapt failed: " + String.join(" ", cmd));
      System.exit(1);
    }

    // 7. The same R class for every library package (what aapt's --extra-packages does, but that
    //    takes 10 s for 40 packages). A hand-written R$TYPE.java and a generated R.java with a nested
    //    class TYPE are the same binary class (javac: "duplicate class"): drop the nested class from
    //    the generated file. Files are only rewritten when they changed (javac's stale check).
    String appPackage = manifestPackage(manifest);
    packages.add(appPackage);
    // The manifest must declare package=, since its R.java path under genTmp is built from it.
    String appR = Files.readString(genTmp.resolve(appPackage.replace('.', '/') + "/R.java"));
    Path gen = target.resolve("generated-sources/r");
    Set<Path> kept = new TreeSet<>();
    for (String pkg : packages) {
      // Only the package line changes, so every package gets the same fields and ids. Example:
      // with app package a.b and pkg c.d, "package a.b;" becomes "package c.d;".
      String src = appR.replaceFirst("(?m)^package " + Pattern.quote(appPackage) + ";",
          "package " + pkg + ";");
      for (String type : handWritten.getOrDefault(pkg, Set.of())) src = dropNestedClass(src, type);
      Path dest = gen.resolve(pkg.replace('.', '/') + "/R.java");
      kept.add(dest);
      // A file is left untouched when its text is equal, so javac's timestamp check does not
      // recompile unchanged R classes.
      if (!Files.exists(dest) || !Files.readString(dest).equals(src)) write(dest, src);
    }
    // Any file under gen that was not produced in this run is deleted, for example the R.java of a
    // package that is gone. Empty directories stay.
    try (Stream<Path> s = Files.exists(gen) ? Files.walk(gen) : Stream.empty()) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        if (!kept.contains(f)) Files.delete(f);
      }
    }

    // 8. Robolectric (binary resources) finds the manifest and the APK through this file.
    String cfg = "android_merged_manifest=" + manifest + "\n"
        + "android_resource_apk=" + apk + "\n"
        + "android_custom_package=" + appPackage + "\n";
    // Points at the source manifest and the APK built above, not at a merged manifest.
    write(target.resolve("test-classes/com/android/tools/test_config.properties"), cfg);

    System.out.printf("AndroidRes: %d AARs, %d res dirs, %d R packages, %s (%d ms)%n",
        aarDirs.size(), resDirs.size(), packages.size(), base.relativize(apk),
        System.currentTimeMillis() - t0);
  }

  // ---------------------------------------------------------------------------------------------

  static Path unpackAar(Path aar, Path into, Path classesDir) throws IOException {
    // The file name without .aar names both the unpack folder and the classes stamp.
    String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
    Path dir = into.resolve(name);
    Path stamp = dir.resolve(".unpacked");
    Path classesStamp = classesDir.resolve("META-INF/aar/" + name + ".jetified");
    // The unpack is current when .unpacked is at least as new as the AAR; otherwise the folder is
    // deleted and extracted again.
    boolean fresh = Files.exists(stamp)
        && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) >= 0;
    if (!fresh) {
      deleteTree(dir);
      try (ZipFile zip = new ZipFile(aar.toFile())) {
        for (ZipEntry e : java.util.Collections.list(zip.entries())) {
          if (e.isDirectory()) continue;
          Path out = dir.resolve(e.getName()).normalize();
          // An entry whose normalized path leaves dir, such as ../x, is skipped.
          if (!out.startsWith(dir)) continue;
          Files.createDirectories(out.getParent());
          try (InputStream in = zip.getInputStream(e)) {
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
          }
        }
      }
      Files.createDirectories(dir);
      write(stamp, aar.toString());
    }
    // Classes are extracted again when their stamp is missing or older than the unpack stamp. This
    // happens after a re-unpack, and also after target/classes was cleaned while the unpacked
    // folder stayed current.
    if (!Files.exists(classesStamp)
        || Files.getLastModifiedTime(classesStamp).compareTo(Files.getLastModifiedTime(stamp)) < 0) {
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      jars.addAll(list(dir.resolve("libs"), ".jar"));
      for (Path jar : jars) extractJar(jar, classesDir);
      write(classesStamp, aar.toString());
    }
    return dir;
  }

  static void extractJar(Path jar, Path into) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
        String n = e.getName();
        // Directory entries, the jar manifest and multi-release version copies are skipped, so
        // only base entries reach the class folder.
        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.startsWith("META-INF/versions/")) {
          continue;
        }
        Path out = into.resolve(n).normalize();
        if (!out.startsWith(into)) continue;
        Files.createDirectories(out.getParent());
        if (n.endsWith(".class")) {
          // Class files go through jetify; all other entries are copied byte for byte.
          Files.write(out, jetify(zin.readAllBytes()));
        } else {
          Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  /** Support-library names that some AARs (SmartRefreshLayout 2.0.5) still use, and their androidx names. */
  static final String[][] SUPPORT_TO_ANDROIDX = {
    {"android/support/annotation/", "androidx/annotation/"},
    {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
    {"android/support/v4/view/NestedScrolling", "androidx/core/view/NestedScrolling"},
    {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
    {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
    {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
    {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
    {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
  };

  /** Rewrites the class file's UTF-8 constants from support-library names to androidx (as Jetifier does). */
  static byte[] jetify(byte[] b) throws IOException {
    // ISO-8859-1 maps each byte to one char, so this is a byte search. A class without the prefix
    // is returned as the same array, unchanged.
    if (!new String(b, StandardCharsets.ISO_8859_1).contains("android/support/")) return b;
    var in = new java.io.DataInputStream(new java.io.ByteArrayInputStream(b));
    var bytes = new java.io.ByteArrayOutputStream(b.length + 256);
    var out = new java.io.DataOutputStream(bytes);
    // u4 magic, u2 minor and u2 major version, as the class-file format lays them out.
    out.write(in.readNBytes(8)); // magic, version
    // constant_pool_count; entries are numbered 1 to count-1, hence the loop bounds.
    int count = in.readUnsignedShort();
    out.writeShort(count);
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      // Tag 1 is CONSTANT_Utf8. readUTF and writeUTF use the same u2 length plus modified UTF-8 as
      // class files, and writeUTF recomputes the length. Example:
      // "Landroid/support/v4/view/ViewPager;" becomes "Landroidx/viewpager/widget/ViewPager;".
      if (tag == 1) {
        String s = in.readUTF();
        for (String[] m : SUPPORT_TO_ANDROIDX) s = s.replace(m[0], m[1]);
        out.writeUTF(s);
        continue;
      }
      // Payload size per tag: Class, String, MethodType, Module and Package take 2; MethodHandle
      // takes 3; Integer, Float, the three refs, NameAndType, Dynamic and InvokeDynamic take 4;
      // Long and Double take 8. An unknown tag aborts the whole jar.
      int size = switch (tag) {
        case 7, 8, 16, 19, 20 -> 2;
        case 15 -> 3;
        case 3, 4, 9, 10, 11, 12, 17, 18 -> 4;
        case 5, 6 -> 8;
        default -> throw new IOException("constant pool tag " + tag);
      };
      out.write(in.readNBytes(size));
      // Long and Double occupy two pool slots, so the index skips one.
      if (tag == 5 || tag == 6) i++;
    }
    // The rest of the class is copied unchanged. It refers to constants by index, and no entry is
    // added or removed, so those indexes stay valid.
    out.write(in.readAllBytes());
    return bytes.toByteArray();
  }

  static Set<String> frameworkNames(Path cache) throws Exception {
    // The dump is cached and redone only when the cache is missing or older than
    // framework-res.apk.
    if (!Files.exists(cache)
        || Files.getLastModifiedTime(cache).compareTo(
            Files.getLastModifiedTime(Paths.get(FRAMEWORK_RES))) < 0) {
      Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK_RES)
          .redirectErrorStream(true).start();
      // In aapt's dump, flags=0x40000000 marks a public spec; group 1 is "type/name", e.g.
      // "attr/textColor".
      Pattern spec = Pattern.compile("\\s*spec resource 0x\\w+ android:(\\w+/\\S+): flags=0x40000000");
      StringBuilder sb = new StringBuilder();
      try (var r = new java.io.BufferedReader(
          new java.io.InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
        for (String line; (line = r.readLine()) != null; ) {
          Matcher m = spec.matcher(line);
          if (m.lookingAt()) sb.append(m.group(1)).append('\n');
        }
      }
      // Empty output counts as failure, so an empty list is never cached. stderr was merged into
      // stdout so aapt cannot block on a full error pipe.
      if (p.waitFor() != 0 || sb.length() == 0) throw new IOException("aapt dump resources failed");
      write(cache, sb.toString());
    }
    return new TreeSet<>(Files.readAllLines(cache));
  }

  /**
   * Leading whitespace is part of the match, so removing a definition leaves no blank indent;
   * DOTALL and the lazy body allow a value over several lines.
   */
  static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);

  static void collectMacros(Path res, Map<String, String> macros) throws IOException {
    if (!Files.isDirectory(res)) return;
    try (Stream<Path> s = Files.walk(res)) {
      // Only XML files directly inside a values* folder are read; each body is trimmed.
      for (Path f : s.filter(f -> f.getParent().getFileName().toString().startsWith("values")
          && f.toString().endsWith(".xml")).collect(Collectors.toList())) {
        Matcher m = MACRO.matcher(Files.readString(f));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
  }

  /**
   * Example: "values-night-v31" gives 31 > 29, so true; "drawable-v21" and "values" give false.
   * Only a -vNN at the end of the name counts.
   */
  static boolean tooNew(String qualifiedDir) {
    Matcher m = Pattern.compile("-v(\\d+)$").matcher(qualifiedDir);
    return m.find() && Integer.parseInt(m.group(1)) > FRAMEWORK_API;
  }

  /** Copies res to out, rewriting what aapt 1 (and framework-res of API 29) can't take. */
  static void filterRes(Path res, Path out, Map<String, String> macros, Set<String> fw,
      Set<String> compatAttrs) throws IOException {
    try (Stream<Path> dirs = Files.list(res)) {
      for (Path dir : dirs.sorted().collect(Collectors.toList())) {
        String dn = dir.getFileName().toString();
        // Only folders one level below res are read, and none recursively, as resource folders are
        // flat.
        if (!Files.isDirectory(dir) || tooNew(dn)) continue; // e.g. values-v31: API 31 names
        try (Stream<Path> files = Files.list(dir)) {
          for (Path f : files.sorted().collect(Collectors.toList())) {
            Path o = out.resolve(dn).resolve(f.getFileName().toString());
            Files.createDirectories(o.getParent());
            // Non-XML files such as images are copied unchanged.
            if (!f.toString().endsWith(".xml")) {
              Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
              continue;
            }
            String t = Files.readString(f);
            t = MACRO.matcher(t).replaceAll(""); // aapt2-only <macro>: inlined below
            // Up to five rounds, so a macro whose body names another macro resolves up to five
            // levels deep. An unknown name is left as written, which makes the loop run all five
            // rounds.
            for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
              t = replace(t, "@macro/([A-Za-z0-9_.]+)", m -> macros.getOrDefault(m.group(1), m.group(0)));
            }
            // <id name="x"/> is aapt2 shorthand
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // Handles the open-and-close form of the same shorthand.
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // a percentage is a fraction: aapt 1 takes it as <item type="dimen"> only
            t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                "<item name=\"$1\" type=\"dimen\">$2</item>");
            // format= on an android: attr is a redefinition for aapt 1
            t = t.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
            // The same clean-up when name comes before format; the line above covers format first.
            t = t.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
            // android:X unknown to API 29: styleable entries become local attrs android_X ...
            t = replace(t, "<attr name=\"android:([A-Za-z0-9_]+)\"\\s*/>", m -> {
              // Framework attributes stay unchanged. Unknown ones are added to compatAttrs, which
              // all AARs share, so each one is declared once.
              if (fw.contains("attr/" + m.group(1))) return m.group(0);
              compatAttrs.add(m.group(1));
              return "<attr name=\"android_" + m.group(1) + "\"/>";
            });
            // ... and style items and XML attributes that set them are dropped
            t = replace(t, "\\s*<item name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>",
                m -> fw.contains("attr/" + m.group(1)) ? m.group(0) : "");
            // Also applies to layouts and drawables. xmlns:android is untouched, because "xmlns:"
            // comes between the whitespace and "android:".
            t = replace(t, "\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"",
                m -> fw.contains("attr/" + m.group(1)) ? m.group(0) : "");
            // aapt 1 wants an id declared before a reference to it in the same file
            if (!dn.startsWith("values")) t = t.replace("=\"@id/", "=\"@+id/");
            // write creates the qualifier folder as needed.
            write(o, t);
          }
        }
      }
    }
  }

  /**
   * Example: "public static final int title = 0x7f0a0001;" gives name title and id 0x7f0a0001;
   * decimal values match too.
   */
  static final Pattern HAND_FIELD = Pattern.compile(
      "\\b([A-Za-z_][A-Za-z0-9_]*)\\s*=\\s*(0[xX][0-9a-fA-F]+|\\d+)\\s*;");

  /** public.xml for the ids in hand-written R$TYPE.java files; records package -> TYPE. */
  static String publicFromHandWritten(Path javaRoot, Map<String, Set<String>> handWritten)
      throws IOException {
    // With no Java source root, nothing is recorded and no public.xml is made.
    if (!Files.isDirectory(javaRoot)) return null;
    Map<String, String> entries = new TreeMap<>(); // "type/name" -> id
    try (Stream<Path> s = Files.walk(javaRoot)) {
      // Only names like R$id.java, with a lowercase type after the $; the type is the part between
      // R$ and .java.
      for (Path f : s.filter(f -> f.getFileName().toString().matches("R\\$[a-z]+\\.java"))
          .collect(Collectors.toList())) {
        String type = f.getFileName().toString().replaceAll("^R\\$|\\.java$", "");
        // Example: src/main/java/a/b/R$id.java gives package a.b and type id.
        String pkg = javaRoot.relativize(f.getParent()).toString().replace('/', '.');
        handWritten.computeIfAbsent(pkg, k -> new TreeSet<>()).add(type);
        // Comments are stripped first, so a commented-out field gives no entry.
        String src = Files.readString(f).replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\n]*", "");
        Matcher m = HAND_FIELD.matcher(src);
        while (m.find()) {
          // Long.decode takes decimal and 0x forms, and %08x normalizes both. Example: 2131361793
          // and 0x7F0A0001 both give "0x7f0a0001", so they do not conflict.
          long id = Long.decode(m.group(2));
          String key = type + "/" + m.group(1);
          String hex = String.format("0x%08x", id);
          String old = entries.put(key, hex);
          // The key holds no package, so the same type/name in any two files must carry one id;
          // repeating the same id is accepted.
          if (old != null && !old.equals(hex)) {
            throw new IOException(key + " has two ids: " + old + " and " + hex + " (" + f + ")");
          }
        }
      }
    }
    // A file with no matching fields still records its type in handWritten, but with no entries at
    // all no public.xml is written.
    if (entries.isEmpty()) return null;
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    // TreeMap order, so entries come out sorted by "type/name", e.g. <public type="id"
    // name="title" id="0x7f0a0001"/>.
    entries.forEach((k, id) -> {
      String[] tn = k.split("/", 2);
      sb.append("    <public type=\"").append(tn[0]).append("\" name=\"").append(tn[1])
          .append("\" id=\"").append(id).append("\"/>\n");
    });
    return sb.append("</resources>\n").toString();
  }

  /** Removes "    public static final class TYPE { ... }" from an aapt-generated R.java. */
  static String dropNestedClass(String src, String type) {
    // Only the exact form aapt writes matches: a newline, indentation, then "public static final
    // class TYPE {". The indentation is kept in group 1.
    Matcher m = Pattern.compile("\n(\\s*)public static final class " + Pattern.quote(type) + " \\{")
        .matcher(src);
    if (!m.find()) return src;
    // Starts on the opening brace and counts braces until depth returns to zero, so the array
    // initializers inside the class are skipped over.
    int depth = 0, i = m.end() - 1;
    for (; i < src.length(); i++) {
      char c = src.charAt(i);
      if (c == '{') depth++;
      else if (c == '}' && --depth == 0) break;
    }
    // The class is replaced by a one-line comment at the same indentation; text after the closing
    // brace is kept.
    return src.substring(0, m.start()) + "\n" + m.group(1)
        + "// nested class " + type + ": hand-written R$" + type + ".java" + src.substring(i + 1);
  }

  // ---------------------------------------------------------------------------------------------

  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    // A plain text search: the first package="..." in the file wins. A missing file or no match
    // gives null.
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  /**
   * Works like replaceAll, but with a function per match; quoteReplacement keeps $ and \ in the
   * returned text literal.
   */
  static String replace(String s, String regex, java.util.function.Function<Matcher, String> f) {
    Matcher m = Pattern.compile(regex).matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
    m.appendTail(sb);
    return sb.toString();
  }

  /**
   * Direct children only, sorted by path; a missing folder gives an empty list.
   */
  static List<Path> list(Path dir, String suffix) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.list(dir)) {
      return s.filter(p -> p.toString().endsWith(suffix)).sorted().collect(Collectors.toList());
    }
  }

  static boolean isEmpty(Path dir) throws IOException {
    try (Stream<Path> s = Files.list(dir)) {
      return s.findAny().isEmpty();
    }
  }

  static void add(List<String> cmd, String opt, Object value) {
    cmd.add(opt);
    cmd.add(value.toString());
  }

  /**
   * Parent folders are created first; an existing file is overwritten.
   */
  static void write(Path f, String s) throws IOException {
    Files.createDirectories(f.getParent());
    Files.writeString(f, s);
  }

  static void copyTree(Path from, Path to) throws IOException {
    if (!Files.isDirectory(from)) return;
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        // The relative path is rebuilt under to; existing files are overwritten, and folders are
        // created only as files need them.
        Path o = to.resolve(from.relativize(f).toString());
        Files.createDirectories(o.getParent());
        Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      // Reverse order puts every path before its parent folder, so each folder is already empty
      // when it is deleted.
      for (Path p : s.sorted(java.util.Comparator.reverseOrder()).collect(Collectors.toList())) {
        Files.delete(p);
      }
    }
  }
}
