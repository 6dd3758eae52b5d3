#!/usr/bin/env python3
"""Build step run by pom.xml (gmavenplus, generate-sources): the Android parts Maven cannot do.

Usage: prepare-android.py TARGET_DIR LIST_FILE   (LIST_FILE: lines "type path" of the resolved artifacts)
- unpacks each AAR and writes TARGET/aars.txt: "aar-path classes.jar [libs jars...]" for the class path;
- compiles src/main/res with the AARs' resources through Debian's aapt into TARGET/resources.ap_, keeping the
  ids of src/main/java/jp/galtezo/app/maas/R$string.java, and writes the R classes: the app's with every symbol,
  and one per AAR package with that AAR's own symbols;
- writes the Robolectric test config that points at the packaged resources.
"""
import glob, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET, LIST = sys.argv[1], sys.argv[2]
APP_PACKAGE = "jp.co.galtezo.maas.emetro.app"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
SRC = os.path.join(ROOT, "src", "main", "java")


def unpack(aars):
    dirs, lines = [], []
    for aar in aars:
        d = os.path.join(TARGET, "aars", os.path.basename(aar)[:-4])
        if not os.path.exists(os.path.join(d, ".done")):
            shutil.rmtree(d, ignore_errors=True)
            zipfile.ZipFile(aar).extractall(d)
            if not os.path.exists(os.path.join(d, "classes.jar")):  # resource-only AARs
                zipfile.ZipFile(os.path.join(d, "classes.jar"), "w").close()
            open(os.path.join(d, ".done"), "w").close()
        dirs.append(d)
        lines.append(" ".join([aar, os.path.join(d, "classes.jar")] + sorted(glob.glob(os.path.join(d, "libs", "*.jar")))))
    open(os.path.join(TARGET, "aars.txt"), "w").write("\n".join(lines) + "\n")
    return dirs


def public_attrs():
    """android: attribute names public in the framework-res that aapt builds against"""
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x0101[0-9a-f]{4} android:attr/(\w+): flags=0x40000000", out))


def rewrite_res(src, dst, public):
    macros = {}
    for f in glob.glob(os.path.join(src, "values*", "*.xml")):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
            macros[name] = value.strip()
    for folder in os.listdir(src):
        m = re.search(r"-v(\d+)", folder)
        if folder.startswith("navigation") or (m and int(m.group(1)) > 29):
            continue
        for f in os.listdir(os.path.join(src, folder)):
            path, out = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copy2(path, out)
                continue
            s = open(path, encoding="utf-8").read()
            s = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", s)
            s = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), m.group(0)), s)
            s = re.sub(r'\s(?:android:|tools:targetApi=")?android:(\w+)="[^"]*"',
                       lambda m: m.group(0) if m.group(1) in public else "", s)
            s = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                       lambda m: m.group(0) if m.group(1) in public else "", s)
            s = re.sub(r'<attr\s[^>]*?name="android:(\w+)"[^>/]*(/?)>',
                       lambda m: f'<attr name="android:{m.group(1)}"{m.group(2)}>' if m.group(1) in public else
                       ("" if m.group(2) else "<attr_removed>"), s)
            s = re.sub(r"<attr_removed>.*?</attr>", "", s, flags=re.S)
            s = re.sub(r"<id name=", '<item type="id" name=', s)
            s = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
            if not folder.startswith("values"):
                s = s.replace('"@id/', '"@+id/')
            open(out, "w", encoding="utf-8").write(s)


def read_symbols(path):
    syms = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            syms[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return syms


def java_r(package, entries, final):
    mod = "public static final" if final else "public static"
    by_type = {}
    for (typ, name), (jtype, value) in entries.items():
        by_type.setdefault(typ, []).append(f"    {mod} {jtype} {name} = {value};")
    body = "".join(f"  public static final class {t} {{\n" + "\n".join(sorted(v)) + "\n  }\n" for t, v in sorted(by_type.items()))
    return f"package {package};\n\npublic final class R {{\n{body}}}\n"


def write_r(package, entries, out_root, final):
    d = os.path.join(out_root, *package.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write(java_r(package, entries, final))


def library_r(app, lib, framework_attrs):
    """the AAR's own symbols with the app's ids; styleables rebuilt, sorted by id as obtainStyledAttributes needs"""
    entries, styleables = {}, {}
    for (typ, name), (jtype, value) in lib.items():
        if typ != "styleable":
            if (typ, name) in app:
                entries[(typ, name)] = app[(typ, name)]
        elif jtype == "int[]":
            styleables.setdefault(name, [])
    for (typ, name), (jtype, value) in lib.items():
        if typ == "styleable" and jtype == "int":
            parent = max((p for p in styleables if name.startswith(p + "_")), key=len, default=None)
            if parent is None:
                continue
            attr = name[len(parent) + 1:]
            if attr.startswith("android_"):
                aid = framework_attrs.get(attr[8:])
            else:
                aid = app.get(("attr", attr), (None, None))[1]
            styleables[parent].append((int(aid, 16) if aid else 0, attr))
    for parent, attrs in styleables.items():
        attrs.sort()
        entries[("styleable", parent)] = ("int[]", "{ " + ", ".join(hex(a) for a, _ in attrs) + " }")
        for i, (_, attr) in enumerate(attrs):
            entries[("styleable", parent + "_" + attr)] = ("int", str(i))
    return entries


def framework_attr_ids():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    ids = {n: "0x" + i for i, n in re.findall(r"spec resource 0x(0101[0-9a-f]{4}) android:attr/(\w+):", out)}
    return ids


def resources(aar_dirs):
    res_dirs = [d for d in aar_dirs if os.path.isdir(os.path.join(d, "res"))
                and not re.search(r"/(support-|common-1|runtime-1)", d)]
    app_res = os.path.join(ROOT, "src", "main", "res")
    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    key = hashlib.sha1()
    for f in sorted(glob.glob(app_res + "/**", recursive=True)) + [manifest, __file__] + res_dirs:
        key.update(f.encode())
        if os.path.isfile(f):
            key.update(open(f, "rb").read())
    stamp = os.path.join(TARGET, "res.stamp")
    if os.path.exists(stamp) and open(stamp).read() == key.hexdigest():
        return False
    public = public_attrs()
    rewritten = []
    for d in res_dirs:
        out = os.path.join(TARGET, "aar-res", os.path.basename(d))
        if not os.path.isdir(out):
            os.makedirs(out)
            rewrite_res(os.path.join(d, "res"), out, public)
        if os.listdir(out):
            rewritten.append(out)
    gen = os.path.join(TARGET, "aapt-gen")
    kept = os.path.join(TARGET, "kept-ids", "values")

    def aapt(extra):
        shutil.rmtree(gen, ignore_errors=True)
        os.makedirs(gen)
        cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", manifest, "-I", FRAMEWORK]
        cmd += extra + ["-S", app_res] * os.path.isdir(app_res)
        for d in rewritten:
            cmd += ["-S", d]
        cmd += ["-m", "-J", gen, "--custom-package", APP_PACKAGE, "--output-text-symbols", gen,
                "-F", os.path.join(TARGET, "resources.ap_")]
        subprocess.run(cmd, check=True)
    shutil.rmtree(os.path.dirname(kept), ignore_errors=True)
    aapt([])
    app = read_symbols(os.path.join(gen, "R.txt"))
    ids = re.findall(r"int (\w+) = (\d+);", open(os.path.join(SRC, "jp/galtezo/app/maas/R$string.java")).read())
    os.makedirs(kept)
    open(os.path.join(kept, "public.xml"), "w").write("<resources>\n" + "".join(
        f'  <public type="string" name="{n}" id="{hex(int(v))}"/>\n' for n, v in ids if ("string", n) in app) + "</resources>\n")
    aapt(["-S", os.path.dirname(kept)])
    app = read_symbols(os.path.join(gen, "R.txt"))
    r_app, r_libs = os.path.join(TARGET, "generated-sources", "r-app"), os.path.join(TARGET, "generated-sources", "r-libs")
    for d in (r_app, r_libs):
        shutil.rmtree(d, ignore_errors=True)
    write_r(APP_PACKAGE, app, r_app, True)
    fw = framework_attr_ids()
    done = {APP_PACKAGE}
    for d in aar_dirs:
        rtxt = os.path.join(d, "R.txt")
        if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        package = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml")).read()).group(1)
        if package in done:
            continue
        done.add(package)
        write_r(package, library_r(app, read_symbols(rtxt), fw), r_libs, False)
    open(stamp, "w").write(key.hexdigest())
    return True


def main():
    artifacts = [line.split(" ", 1) for line in open(LIST).read().splitlines() if line]
    aar_dirs = unpack([p for t, p in artifacts if t == "aar"])
    if resources(aar_dirs):
        for d in ("classes", "test-classes"):  # javac keeps stale inlined ids otherwise
            shutil.rmtree(os.path.join(TARGET, d), ignore_errors=True)
    conf = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(conf, exist_ok=True)
    open(os.path.join(conf, "test_config.properties"), "w").write(
        f"android_merged_manifest={os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')}\n"
        f"android_resource_apk={os.path.join(TARGET, 'resources.ap_')}\n"
        f"android_custom_package={APP_PACKAGE}\n")


main()
