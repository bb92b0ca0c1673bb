#!/usr/bin/env python3
"""Prepares the Android parts of the Maven build (run by exec-maven-plugin in generate-sources).

1. Unpacks each AAR that maven-dependency-plugin copied to target/aars; their classes.jar and
   libs/*.jar go into target/classes, their res/ into target/aar/<name>/res (rewritten for aapt v1).
2. Copies src/main/java and stubs/java, less the files named in build/excluded.txt, to target/src.
3. Runs Debian's aapt over the manifest and all resources: target/resources.ap_ and the app's R;
   every other package the code or an AAR takes R from gets an R whose classes extend the app's.
"""
import glob, os, re, shutil, subprocess, zipfile

T = "target"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP = "com.priberio.android"
OWN_PACKAGES = ["com.priberio.core", "com.priberio.authorization", "com.priberio.metrics",
                "com.priberio.mobileeditor", "com.priberio.mobileservices", "com.priberio.player.sdk"]


def unpack_aars():
    stamp = os.path.join(T, "aar", ".done")
    aars = sorted(glob.glob(os.path.join(T, "aars", "*.aar")))
    if os.path.exists(stamp) and all(os.path.getmtime(a) <= os.path.getmtime(stamp) for a in aars):
        return
    shutil.rmtree(os.path.join(T, "aar"), ignore_errors=True)
    classes = os.path.join(T, "classes")
    os.makedirs(classes, exist_ok=True)
    for aar in aars:
        d = os.path.join(T, "aar", os.path.basename(aar)[:-4])
        with zipfile.ZipFile(aar) as z:
            z.extractall(d)
        for jar in [os.path.join(d, "classes.jar")] + glob.glob(os.path.join(d, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if not re.match(r"META-INF/(MANIFEST\.MF|.*\.(SF|RSA|DSA))$", n) and not n.endswith("/"):
                            z.extract(n, classes)
        fix_resources(os.path.join(d, "res"))
    open(stamp, "w").close()


def fix_resources(res):
    """aapt v1 cannot read parts of today's AAR resources: rewrite the unpacked copies."""
    if not os.path.isdir(res):
        return
    for folder in glob.glob(os.path.join(res, "*")):
        m = re.search(r"-v(\d+)", os.path.basename(folder))
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(folder)
    macros, fractions = {}, set()
    for path in glob.glob(os.path.join(res, "values*", "*.xml")):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path, encoding="utf-8").read()):
            macros[name] = value
        fractions.update(re.findall(r'<dimen name="([^"]+)">[\d.]+%</dimen>', open(path, encoding="utf-8").read()))
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
        new = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), new)
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', new)
        new = re.sub(r"@dimen/([\w.]+)", lambda m: "@fraction/" + m.group(1) if m.group(1) in fractions else m.group(0), new)
        new = re.sub(r'\s(android:)?lStar="[^"]*"', "", new)
        new = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", new)
        new = re.sub(r"<declare-styleable.*?</declare-styleable>", fix_styleable, new, flags=re.S)
        if os.path.basename(os.path.dirname(path)).startswith("layout"):
            new = re.sub(r'"@id/', '"@+id/', new)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def fix_styleable(m):
    seen = set()
    def attr(a):
        name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
        if name in seen:
            return ""
        seen.add(name)
        if name.startswith("android:"):
            return re.sub(r'\s+format="[^"]*"', "", a.group(0))
        return a.group(0)
    return re.sub(r"<attr\b[^>]*/>|<attr\b[^>]*>.*?</attr>", attr, m.group(0), flags=re.S)


def copy_sources():
    excluded = set()
    if os.path.exists("build/excluded.txt"):
        for line in open("build/excluded.txt"):
            line = line.split("#")[0].strip()
            if line:
                excluded.add(line)
    out = os.path.join(T, "src")
    shutil.rmtree(out, ignore_errors=True)
    for root in ["src/main/java", "stubs/java"]:
        for dirpath, _, files in os.walk(root):
            for f in files:
                rel = os.path.relpath(os.path.join(dirpath, f), root)
                if any(rel == e or rel.startswith(e.rstrip("/") + "/") for e in excluded):
                    continue
                dst = os.path.join(out, rel)
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.copy2(os.path.join(dirpath, f), dst)


def run_aapt():
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    aar_dirs = sorted(d for d in glob.glob(os.path.join(T, "aar", "*")) if os.path.isdir(os.path.join(d, "res")))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-S", "src/main/res"]
    for d in aar_dirs:
        cmd += ["-S", os.path.join(d, "res")]
    if os.path.isdir("src/main/assets"):
        cmd += ["-A", "src/main/assets"]
    cmd += ["-J", gen, "-F", os.path.join(T, "resources.ap_")]
    subprocess.run(cmd, check=True)
    r_path = os.path.join(gen, *APP.split("."), "R.java")
    text = open(r_path, encoding="utf-8").read()
    text = text.replace("public static final class", "public static class")
    # Library code reads X_android_lStar, which aapt v1 does not know: alias it to X_lStar.
    extra = ["        public static final int %s_android_lStar = styleable.%s_lStar;" % (n, n)
             for n in sorted(set(re.findall(r"int (\w+)_lStar\b", text)))
             if "%s_android_lStar" % n not in text]
    if extra:
        text = re.sub(r"(public static class styleable \{)", r"\1\n" + "\n".join(extra), text)
    open(r_path, "w", encoding="utf-8").write(text)
    kinds = re.findall(r"public static class (\w+) \{", text)
    packages = set(OWN_PACKAGES)
    for d in aar_dirs + [d for d in glob.glob(os.path.join(T, "aar", "*")) if os.path.exists(os.path.join(d, "R.txt"))]:
        m = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml"), encoding="utf-8").read())
        if m:
            packages.add(m.group(1))
    packages.discard(APP)
    for p in sorted(packages):
        body = "".join("    public static final class %s extends %s.R.%s {}\n" % (k, APP, k) for k in kinds)
        path = os.path.join(gen, *p.split("."), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "w", encoding="utf-8").write("package %s;\n\npublic final class R {\n%s}\n" % (p, body))


if __name__ == "__main__":
    unpack_aars()
    copy_sources()
    run_aapt()
