#!/usr/bin/env python3
"""Build step that Maven runs before compiling (see pom.xml), in place of the Android Gradle plugin:

1. links every file of src/main/java that build/left-out.txt does not name into target/src-main,
   the source root that Kotlin and javac compile;
2. unpacks the AARs that Maven copied to target/aars: their classes go to target/classes
   (test-only AARs to target/test-classes), their resources and manifests are kept for step 3;
3. links src/main/res with every AAR's resources by Debian's aapt, giving target/resources.ap_,
   the merged manifest, genesis.nebula.R and each library's R class (compiled into target/classes);
4. writes Robolectric's test_config.properties, which hands it the resources and the manifest.

Usage: build/prepare.py <target dir> <local Maven repository>
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1])
M2 = sys.argv[2] if len(sys.argv) > 2 else os.path.expanduser("~/.m2/repository")
APP_PACKAGE = "genesis.nebula"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_NS = "http://schemas.android.com/apk/res/android"
TOOLS_NS = "http://schemas.android.com/tools"
WORK = os.path.join(TARGET, "prepare")
ET.register_namespace("android", ANDROID_NS)
ET.register_namespace("tools", TOOLS_NS)


def log(msg):
    print("[prepare] " + msg, flush=True)


def digest(*parts):
    h = hashlib.sha1()
    for p in parts:
        h.update(p if isinstance(p, bytes) else str(p).encode())
    return h.hexdigest()


def read(path):
    with open(path, "rb") as f:
        return f.read()


# 1. Sources -------------------------------------------------------------------------------------

def left_out():
    names = set()
    with open(os.path.join(ROOT, "build", "left-out.txt"), encoding="utf-8") as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                names.add(line.split()[0])
    return names


def link_sources():
    src = os.path.join(ROOT, "src", "main", "java")
    dst = os.path.join(TARGET, "src-main")
    shutil.rmtree(dst, ignore_errors=True)
    skip = left_out()
    count = 0
    for base, _, files in os.walk(src):
        for name in files:
            path = os.path.join(base, name)
            rel = os.path.relpath(path, ROOT)
            if rel in skip or not name.endswith((".kt", ".java")):
                continue
            out = os.path.join(dst, os.path.relpath(path, src))
            os.makedirs(os.path.dirname(out), exist_ok=True)
            os.symlink(path, out)
            count += 1
    log(f"{count} source files in the build, {len(skip)} left out (build/left-out.txt)")


# 2. AARs ----------------------------------------------------------------------------------------

def main_aars():
    """group:artifact of the AARs that pom.xml names itself; the others come from test dependencies."""
    pom = read(os.path.join(ROOT, "pom.xml")).decode()
    found = set()
    for dep in re.findall(r"<dependency>(.*?)</dependency>", pom, re.S):
        if "<type>aar</type>" in dep and "<scope>test</scope>" not in dep:
            g = re.search(r"<groupId>(.*?)</groupId>", dep).group(1)
            a = re.search(r"<artifactId>(.*?)</artifactId>", dep).group(1)
            found.add((g, a))
    return found


class Aar:
    def __init__(self, path):
        rel = os.path.relpath(path, os.path.join(TARGET, "aars")).split(os.sep)
        self.path = path
        self.group, self.artifact, self.version = ".".join(rel[:-3]), rel[-3], rel[-2]
        self.dir = os.path.join(WORK, "aar", f"{self.group}_{self.artifact}")
        self.res = os.path.join(self.dir, "res")
        self.package = None

    def unpack(self, classes_dir):
        stamp = os.path.join(self.dir, ".stamp")
        key = digest(read(self.path), classes_dir)
        if not (os.path.exists(stamp) and read(stamp).decode() == key):
            shutil.rmtree(self.dir, ignore_errors=True)
            os.makedirs(self.dir)
            with zipfile.ZipFile(self.path) as z:
                z.extractall(self.dir)
            jars = [os.path.join(self.dir, "classes.jar")] + glob.glob(os.path.join(self.dir, "libs", "*.jar"))
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes_dir)
            if os.path.isdir(self.res):
                fix_resources(self.res)
            with open(stamp, "w") as f:
                f.write(key)
        manifest = os.path.join(self.dir, "AndroidManifest.xml")
        if os.path.exists(manifest):
            self.package = ET.parse(manifest).getroot().get("package")

    def pom_deps(self):
        pom = os.path.join(M2, *self.group.split("."), self.artifact, self.version,
                           f"{self.artifact}-{self.version}.pom")
        if not os.path.exists(pom):
            return []
        text = read(pom).decode("utf-8", "replace")
        text = re.sub(r"<dependencyManagement>.*?</dependencyManagement>", "", text, flags=re.S)
        return [(re.search(r"<groupId>(.*?)</groupId>", d).group(1).strip(),
                 re.search(r"<artifactId>(.*?)</artifactId>", d).group(1).strip())
                for d in re.findall(r"<dependency>(.*?)</dependency>", text, re.S)
                if "<groupId>" in d and "<artifactId>" in d]


def fix_resources(res):
    """Rewrites the aapt2-only syntax of an AAR's compiled-for-aapt2 resources for aapt 1."""
    macros = {}
    values = glob.glob(os.path.join(res, "values*", "*.xml"))
    for path in values:
        for name, body in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', read(path).decode()):
            macros[name] = body.strip()
    for path in values:
        text = read(path).decode()
        new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
        new = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
        new = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", new)
        new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                     r'<item type="dimen" name="\1" format="fraction">\2</item>', new)
        new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), new)
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)
    for path in glob.glob(os.path.join(res, "*", "*.xml")):
        if os.path.basename(os.path.dirname(path)).startswith("values"):
            continue
        text = read(path).decode("utf-8", "replace")
        new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
        new = re.sub(r'(android:id|app:[A-Za-z_]+|android:layout_[A-Za-z_]+)="@id/', r'\1="@+id/', new)
        if new != text:
            with open(path, "w", encoding="utf-8") as f:
                f.write(new)


def unpack_aars():
    main = main_aars()
    aars = [Aar(p) for p in sorted(glob.glob(os.path.join(TARGET, "aars", "**", "*.aar"), recursive=True))]
    classes = os.path.join(TARGET, "classes")
    tests = os.path.join(TARGET, "test-classes")
    for d in (classes, tests):
        os.makedirs(d, exist_ok=True)
    for aar in aars:
        aar.unpack(classes if (aar.group, aar.artifact) in main else tests)
    main_list = [a for a in aars if (a.group, a.artifact) in main]
    # An AAR comes before its dependencies: order by the size of each one's dependency closure.
    by_ga = {(a.group, a.artifact): a for a in main_list}
    direct = {k: [d for d in a.pom_deps() if d in by_ga] for k, a in by_ga.items()}
    closure = {}

    def close(k, stack=()):
        if k not in closure:
            out = set()
            for d in direct[k]:
                if d not in stack:
                    out |= {d} | close(d, stack + (k,))
            closure[k] = out
        return closure[k]

    main_list.sort(key=lambda a: (-len(close((a.group, a.artifact))), a.group, a.artifact))
    return main_list


# 3. Resources -----------------------------------------------------------------------------------

def merge_manifest(aars):
    src = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    tree = ET.parse(src)
    root = tree.getroot()
    app = root.find("application")
    name_attr = "{%s}name" % ANDROID_NS
    node_attr = "{%s}node" % TOOLS_NS
    removed = {c.get(name_attr) for c in app if c.get(node_attr) == "remove"}
    present = {c.get(name_attr): c for c in app}
    permissions = {c.get(name_attr) for c in root.findall("uses-permission")}
    for aar in aars:
        path = os.path.join(aar.dir, "AndroidManifest.xml")
        if not os.path.exists(path):
            continue
        text = read(path).decode().replace("${applicationId}", APP_PACKAGE)
        lib = ET.fromstring(text)
        for perm in lib.findall("uses-permission"):
            name = perm.get(name_attr)
            if name not in permissions:
                permissions.add(name)
                root.insert(0, perm)
        lib_app = lib.find("application")
        if lib_app is None:
            continue
        for child in lib_app:
            name = child.get(name_attr)
            if name in removed or child.get(node_attr) == "remove":
                continue
            if name in present:
                # Same component in several libraries (androidx.startup's provider): merge its meta-data.
                have = {m.get(name_attr) for m in present[name]}
                for meta in child:
                    if meta.get(name_attr) not in have and meta.get(node_attr) != "remove":
                        present[name].append(meta)
                continue
            present[name] = child
            app.append(child)
    for component in app:
        for meta in [m for m in component if m.get(node_attr) == "remove"]:
            component.remove(meta)
    out = os.path.join(TARGET, "AndroidManifest.xml")
    tree.write(out, encoding="utf-8", xml_declaration=True)
    return out


def framework_extra(res_dirs):
    """A tiny package named android holding the attrs and colours that AARs use and that
    framework-res (API 29) lacks, with their SDK 35 ids from android-all."""
    out_apk = os.path.join(WORK, "android-extra.apk")
    used = set()
    for d in res_dirs:
        for path in glob.glob(os.path.join(d, "**", "*.xml"), recursive=True):
            text = read(path).decode("utf-8", "replace")
            used |= {("attr", n) for n in re.findall(r'name="android:(\w+)"', text)}
            used |= {("attr", n) for n in re.findall(r'\?android:(?:attr/)?(\w+)', text)}
            used |= {("attr", n) for n in re.findall(r'\bandroid:(\w+)=', text)}
            used |= {(t, n) for t, n in re.findall(r'@android:(color|dimen|string|style|drawable)/([\w.]+)', text)}
    key = digest(sorted(used))
    stamp = out_apk + ".stamp"
    if os.path.exists(stamp) and read(stamp).decode() == key:
        return out_apk
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    have = set(re.findall(r"spec resource 0x[0-9a-f]+ android:(\w+)/([\w.]+)", dump))
    missing = sorted(u for u in used if u not in have)
    jar = glob.glob(os.path.join(M2, "org/robolectric/android-all/*/android-all-*.jar"))
    jar = [j for j in jar if "15-robolectric" in j][0]
    ids = {}
    for typ in sorted({t for t, _ in missing}):
        javap = subprocess.run(["javap", "-cp", jar, "-constants", f"android.R${typ}"],
                               capture_output=True, text=True).stdout
        for name, value in re.findall(r"public static final int (\w+) = (-?\d+);", javap):
            ids[(typ, name.replace("_", "."))] = int(value)
            ids[(typ, name)] = int(value)
    entries = [(t, n, ids[(t, n)]) for t, n in missing if (t, n) in ids]
    res = os.path.join(WORK, "android-extra", "res", "values")
    shutil.rmtree(os.path.dirname(res), ignore_errors=True)
    os.makedirs(res)
    # Pad each type up to framework-res's entry ids, so aapt keeps the given ids.
    counts = {}
    for t, n, i in entries:
        counts.setdefault(t, []).append((n, i))
    values, public = [], []
    for t, items in counts.items():
        for n, i in items:
            public.append(f'<public type="{t}" name="{n}" id="0x{i:08x}"/>')
            if t == "attr":
                values.append(f'<attr name="{n}" format="reference|color|dimension|boolean|integer|float|string|enum|flags|fraction"/>')
            elif t == "color":
                values.append(f'<color name="{n}">#ff000000</color>')
            elif t == "dimen":
                values.append(f'<dimen name="{n}">0dp</dimen>')
            elif t == "string":
                values.append(f'<string name="{n}">{n}</string>')
            elif t == "style":
                values.append(f'<style name="{n}"/>')
            elif t == "drawable":
                values.append(f'<drawable name="{n}">#00000000</drawable>')
    with open(os.path.join(res, "values.xml"), "w") as f:
        f.write("<resources>\n" + "\n".join(values + public) + "\n</resources>\n")
    manifest = os.path.join(WORK, "android-extra", "AndroidManifest.xml")
    with open(manifest, "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    subprocess.run(["aapt", "package", "-f", "-x", "-M", manifest, "-S", os.path.dirname(res),
                    "-F", out_apk], check=True)
    with open(stamp, "w") as f:
        f.write(key)
    log(f"framework extras: {len(entries)} of {len(missing)} missing attrs and colours")
    return out_apk


def link_resources(aars):
    manifest = merge_manifest(aars)
    app_res = os.path.join(ROOT, "src", "main", "res")
    res_dirs = [app_res] + [a.res for a in aars if os.path.isdir(a.res)]
    gen = os.path.join(WORK, "r-src")
    apk = os.path.join(TARGET, "resources.ap_")
    files = sorted(p for d in res_dirs for p in glob.glob(os.path.join(d, "**", "*"), recursive=True)
                   if os.path.isfile(p))
    key = digest(read(manifest), *[f + str(os.path.getmtime(f)) for f in files])
    stamp = os.path.join(WORK, "resources.stamp")
    if os.path.exists(stamp) and read(stamp).decode() == key and os.path.exists(apk):
        return
    extra = framework_extra(res_dirs[1:])
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols = os.path.join(WORK, "symbols")
    os.makedirs(symbols, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", extra, "-I", FRAMEWORK, "--min-sdk-version", "24",
           "--target-sdk-version", "34", "-J", gen, "--output-text-symbols", symbols, "-F", apk]
    for d in res_dirs:
        if os.path.isdir(d):
            cmd += ["-S", d]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")
    write_library_r(aars, gen, os.path.join(symbols, "R.txt"))
    compile_r(gen)
    with open(stamp, "w") as f:
        f.write(key)
    log(f"resources linked: {len(res_dirs)} res folders")


def write_library_r(aars, gen, app_symbols):
    table = {}
    styleable = {}
    with open(app_symbols) as f:
        for line in f:
            parts = line.rstrip("\n").split(" ", 3)
            if len(parts) == 4:
                table[(parts[1], parts[2])] = (parts[0], parts[3])
    done = {APP_PACKAGE}
    for aar in aars:
        rtxt = os.path.join(aar.dir, "R.txt")
        if not aar.package or aar.package in done or not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        done.add(aar.package)
        types = {}
        with open(rtxt) as f:
            for line in f:
                parts = line.rstrip("\n").split(" ", 3)
                if len(parts) == 4 and (parts[1], parts[2]) in table:
                    kind, value = table[(parts[1], parts[2])]
                    types.setdefault(parts[1], []).append((kind, parts[2], value))
        body = []
        for typ, fields in sorted(types.items()):
            body.append(f"  public static final class {typ} {{")
            for kind, name, value in fields:
                if kind == "int[]":
                    body.append(f"    public static final int[] {name} = {value.replace('{', '{').replace('}', '}')};")
                else:
                    body.append(f"    public static final int {name} = {value};")
            body.append("  }")
        out = os.path.join(gen, *aar.package.split("."), "R.java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, "w") as f:
            f.write(f"package {aar.package};\n\npublic final class R {{\n" + "\n".join(body) + "\n}\n")


def compile_r(gen):
    sources = glob.glob(os.path.join(gen, "**", "*.java"), recursive=True)
    out = os.path.join(TARGET, "classes")
    listing = os.path.join(WORK, "r-sources.txt")
    with open(listing, "w") as f:
        f.write("\n".join(sources))
    subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "--release", "17", "-J-Xmx4g", "-d", out,
                    "@" + listing], check=True)


# 4. Robolectric ---------------------------------------------------------------------------------

def test_config():
    d = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={os.path.join(TARGET, 'resources.ap_')}\n"
                f"android_merged_manifest={os.path.join(TARGET, 'AndroidManifest.xml')}\n"
                f"android_custom_package={APP_PACKAGE}\n")


def library_classes(update):
    """target/classes holds the libraries' classes and the R classes besides the app's own; the app's
    classes of an earlier build are removed, so that a left-out file leaves no stale class behind.
    Returns False when a library class was overwritten or removed since (then all AARs unpack anew)."""
    classes = os.path.join(TARGET, "classes")
    listing = os.path.join(WORK, "library-classes.txt")
    found = {}
    for base, _, files in os.walk(classes):
        for f in files:
            path = os.path.join(base, f)
            st = os.stat(path)
            found[path] = f"{st.st_size}:{st.st_mtime_ns}"
    if update or not os.path.exists(listing):
        with open(listing, "w") as f:
            f.write("\n".join(f"{p}\t{v}" for p, v in sorted(found.items())))
        return True
    keep = dict(line.split("\t", 1) for line in read(listing).decode().split("\n") if "\t" in line)
    for path in set(found) - set(keep):
        os.remove(path)
    return all(found.get(p) == v for p, v in keep.items())


def main():
    os.makedirs(WORK, exist_ok=True)
    link_sources()
    if not library_classes(False):
        shutil.rmtree(os.path.join(WORK, "aar"), ignore_errors=True)
    aars = unpack_aars()
    library_classes(True)
    link_resources(aars)
    library_classes(True)
    test_config()
    # Maven copies the AARs anew each build, so that one dropped from pom.xml is not unpacked again.
    shutil.rmtree(os.path.join(TARGET, "aars"))


main()
