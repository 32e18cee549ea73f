#!/usr/bin/env python3
"""Build step run by pom.xml (generate-sources): sources less the left-out list, AAR classes, resources and R.

1. Copies src/main/java to target/src-built, less the files that the README's left-out list names.
2. Unpacks each AAR that Maven copied (target/aar-files) and puts its classes on the class path (target/classes),
   pointing support-library names at AndroidX, as the Android build's jetifier does.
3. Runs Debian's aapt over src/main/res and the AARs' res: R for com.belnoro and each library package,
   and the resource package that Robolectric loads (target/resources.ap_, named in test_config.properties).
   The ids that res/values/public.xml gives are kept; aapt 1 puts attr first (0x7f01), so a type that
   public.xml puts at 0x7f01 is built at ATTR_TYPE and the two type ids are swapped in R and the package.
"""
import fnmatch, glob, os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# R classes that the code reads besides the manifest's package
OWN_R_PACKAGES = ["com.belnoro.coreui", "com.belnoro.market", "com.belnoro.core", "com.belnoro.core.notification",
                  "com.belnoro.menu", "com.belnoro.homelayout", "com.belnoro.maphuawei", "com.belnoro.map.delegate",
                  "app.modules.coreui", "app.modules.menu", "com.evlebex.belnoro"]


def left_out():
    """Patterns (relative to src/main/java) from the README's section 'Left out of the build'."""
    text = open(os.path.join(ROOT, "README.md"), encoding="utf-8").read()
    section = text.split("## Left out of the build", 1)[1].split("\n## ", 1)[0]
    return re.findall(r"^- `([^`]+)`", section, re.M)


def copy_sources():
    src, dst = os.path.join(ROOT, "src/main/java"), os.path.join(T, "src-built")
    pats = left_out()
    exact = {p for p in pats if not any(c in p for c in "*?[")}
    globs = [p for p in pats if p not in exact]
    want = set()
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src)
            if rel in exact or any(fnmatch.fnmatchcase(rel, g) for g in globs):
                continue
            want.add(rel)
    have = set()
    if os.path.isdir(dst):
        for d, _, files in os.walk(dst):
            for f in files:
                have.add(os.path.relpath(os.path.join(d, f), dst))
    for rel in have - want:
        os.remove(os.path.join(dst, rel))
    for rel in want:
        s, t = os.path.join(src, rel), os.path.join(dst, rel)
        if rel in have and os.path.getmtime(t) == os.path.getmtime(s) and os.path.getsize(t) == os.path.getsize(s):
            continue
        os.makedirs(os.path.dirname(t), exist_ok=True)
        shutil.copy2(s, t)
    print(f"prepare: {len(want)} source files in the build, {len(pats)} left-out entries")


# support-library classes that the AARs name -> their AndroidX classes
JETIFY = [(b"android/support/v4/view/ViewPager", b"androidx/viewpager/widget/ViewPager"),
          (b"android/support/v4/view/PagerAdapter", b"androidx/viewpager/widget/PagerAdapter"),
          (b"android/support/v4/util/SparseArrayCompat", b"androidx/collection/SparseArrayCompat"),
          (b"android/support/annotation/", b"androidx/annotation/")]


def jetify(data):
    """The class file with JETIFY applied to its constant pool's strings."""
    if b"android/support/" not in data:
        return data
    out, i = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], "big")
    k = 1
    while k < count:
        tag = data[i]
        if tag == 1:
            n = int.from_bytes(data[i + 1:i + 3], "big")
            text = data[i + 3:i + 3 + n]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            i += 3 + n
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 16: 2, 19: 2, 20: 2, 15: 3}.get(tag, 4)
            out += data[i:i + 1 + size]
            i += 1 + size
            k += 1 if tag in (5, 6) else 0
        k += 1
    return bytes(out + data[i:])


def aar_classes(aars):
    """target/classes anew each build: the AARs' classes only, so no class of a file now left out stays."""
    out = os.path.join(T, "classes")
    shutil.rmtree(out, ignore_errors=True)
    # the compiler plugin's record of what it wrote before would delete AAR classes of the same name
    shutil.rmtree(os.path.join(T, "maven-status"), ignore_errors=True)
    os.makedirs(out)
    for a in aars:
        for jar in [os.path.join(a, "classes.jar")] + glob.glob(os.path.join(a, "libs", "*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        # classes, and the module files through which Kotlin finds top-level functions
                        if n.endswith(".class") and not n.startswith("META-INF/"):
                            os.makedirs(os.path.dirname(os.path.join(out, n)), exist_ok=True)
                            with open(os.path.join(out, n), "wb") as f:
                                f.write(jetify(z.read(n)))
                        elif n.endswith(".kotlin_module"):
                            z.extract(n, out)


def filtered_res(a, drop):
    """The AAR's res, without the lines that name framework attributes newer than aapt knows."""
    res = os.path.join(a, "res")
    out = os.path.join(T, "aar-res", os.path.basename(a))
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(res, out)
    rx = re.compile(r"android:(%s)\b" % "|".join(map(re.escape, sorted(drop)))) if drop else None
    for f in glob.glob(os.path.join(out, "**", "*.xml"), recursive=True):
        text = open(f, encoding="utf-8").read()
        # forms that aapt 1 does not read: <id/> tags, a format given to a framework attribute,
        new = re.sub(r"<id name=", '<item type="id" name=', text)
        new = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', new)
        if os.sep + "layout" in f:  # an id named before the view that declares it
            new = new.replace('"@id/', '"@+id/')
        if rx:
            new = "\n".join(l for l in new.split("\n") if not rx.search(l))
        if new != text:
            open(f, "w", encoding="utf-8").write(new)
    return out


# the attr type's id where public.xml gives 0x7f01 to another type: the code's attribute arrays
# (app/resources/ResourceIds) name attributes 0x7f04....
ATTR_TYPE = 0x04
REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # Res_value: reference, attribute, dynamic reference, dynamic attribute


def own_res():
    """src/main/res, and the type ids to swap after aapt: {} when public.xml gives 0x7f01 to no type but attr.
    Else a copy (target/res-app) whose public.xml names ATTR_TYPE for 0x7f01, so that attr can come first."""
    res = os.path.join(ROOT, "src/main/res")
    pub = os.path.join(res, "values", "public.xml")
    text = open(pub, encoding="utf-8").read() if os.path.exists(pub) else ""
    if not re.search(r'<public type="(?!attr")[^"]+"[^>]*id="0x7f01', text):
        return res, {}
    if 'id="0x7f%02x' % ATTR_TYPE in text:
        sys.exit("prepare: public.xml gives 0x7f%02x, which attr takes where another type has 0x7f01" % ATTR_TYPE)
    out = os.path.join(T, "res-app")
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(res, out)
    with open(os.path.join(out, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write(text.replace('id="0x7f01', 'id="0x7f%02x' % ATTR_TYPE))
    return out, {0x01: ATTR_TYPE, ATTR_TYPE: 0x01}


def swap_id(v, swap):
    if v >> 24 == 0x7f and (v >> 16) & 0xff in swap:
        return (v & 0xff00ffff) | (swap[(v >> 16) & 0xff] << 16)
    return v


def swap_value(buf, off, swap):
    """The Res_value at off, its data swapped if it names a resource."""
    if buf[off + 3] in REF_TYPES:
        struct.pack_into("<I", buf, off + 4, swap_id(struct.unpack_from("<I", buf, off + 4)[0], swap))


def swap_arsc(buf, swap):
    """resources.arsc: the app package's type ids, its type names' order and every reference in its entries."""
    off = struct.unpack_from("<H", buf, 2)[0]
    while off < len(buf):
        kind, head, size = struct.unpack_from("<HHI", buf, off)
        if kind == 0x0200 and struct.unpack_from("<I", buf, off + 8)[0] == 0x7f:
            pool = off + struct.unpack_from("<I", buf, off + 268)[0]
            idx = pool + struct.unpack_from("<H", buf, pool + 2)[0]
            names = struct.unpack_from("<%dI" % struct.unpack_from("<I", buf, pool + 8)[0], buf, idx)
            for a, b in swap.items():
                struct.pack_into("<I", buf, idx + 4 * (b - 1), names[a - 1])
            c = off + head
            while c < off + size:
                ckind, chead, csize = struct.unpack_from("<HHI", buf, c)
                if ckind in (0x0201, 0x0202):
                    buf[c + 8] = swap.get(buf[c + 8], buf[c + 8])
                if ckind == 0x0201:
                    count, start = struct.unpack_from("<II", buf, c + 12)
                    for o in struct.unpack_from("<%dI" % count, buf, c + chead):
                        if o == 0xFFFFFFFF:
                            continue
                        e = c + start + o
                        esize, eflags = struct.unpack_from("<HH", buf, e)
                        if eflags & 0x0001:  # a bag: parent, then (name, value) pairs
                            parent, n = struct.unpack_from("<II", buf, e + 8)
                            struct.pack_into("<I", buf, e + 8, swap_id(parent, swap))
                            for m in range(e + esize, e + esize + 12 * n, 12):
                                struct.pack_into("<I", buf, m, swap_id(struct.unpack_from("<I", buf, m)[0], swap))
                                swap_value(buf, m + 4, swap)
                        else:
                            swap_value(buf, e + esize, swap)
                c += csize
        off += size


def swap_xml(buf, swap):
    """A compiled XML file: its attribute ids (resource map) and the references in its attributes and texts."""
    off = struct.unpack_from("<H", buf, 2)[0]
    while off < len(buf):
        kind, head, size = struct.unpack_from("<HHI", buf, off)
        if kind == 0x0180:
            for m in range(off + head, off + size, 4):
                struct.pack_into("<I", buf, m, swap_id(struct.unpack_from("<I", buf, m)[0], swap))
        elif kind == 0x0102:
            start, step, count = struct.unpack_from("<HHH", buf, off + head + 8)
            for a in range(count):
                swap_value(buf, off + head + start + a * step + 12, swap)
        elif kind == 0x0104:
            swap_value(buf, off + head + 4, swap)
        off += size


def swap_types(apk, gen, swap):
    """Swaps the type ids in swap throughout the resource package and the R classes that aapt wrote."""
    tmp = apk + ".tmp"
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, "w") as zout:
        for info in zin.infolist():
            data = bytearray(zin.read(info))
            if info.filename == "resources.arsc":
                swap_arsc(data, swap)
            elif info.filename.endswith(".xml") and data[:2] == b"\x03\x00":
                swap_xml(data, swap)
            zout.writestr(info, bytes(data))
    os.replace(tmp, apk)
    rx = re.compile(r"0x7f([0-9a-f]{2})([0-9a-f]{4})")
    for f in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
        text = open(f, encoding="utf-8").read()
        open(f, "w", encoding="utf-8").write(rx.sub(lambda m: "0x%08x" % swap_id(int(m.group(0), 16), swap), text))


def resources(aars):
    libs = []
    for a in sorted(aars):
        man = os.path.join(a, "AndroidManifest.xml")
        pkg = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read()).group(1) if os.path.exists(man) else None
        res = os.path.join(a, "res")
        has_res = os.path.isdir(res) and any(os.scandir(res))
        libs.append((a, pkg, has_res))
    packages = sorted({p for _, p, _ in libs if p} | set(OWN_R_PACKAGES))
    gen = os.path.join(T, "generated-sources", "r")
    res, swap = own_res()
    drop = set()
    for _ in range(8):
        shutil.rmtree(gen, ignore_errors=True)
        os.makedirs(gen)
        cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(ROOT, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
               "-J", gen, "-F", os.path.join(T, "resources.ap_"),
               "--extra-packages", ":".join(packages)]
        if os.path.isdir(res):
            cmd += ["-S", res]
        for a, _, has_res in libs:
            if has_res:
                cmd += ["-S", filtered_res(a, drop)]
        # The app's assets and the libraries' (aapt takes one assets folder: they are merged into one).
        assets = os.path.join(T, "assets-merged")
        shutil.rmtree(assets, ignore_errors=True)
        for d in [os.path.join(ROOT, "src/main/assets")] + [os.path.join(a, "assets") for a, _, _ in libs]:
            if os.path.isdir(d):
                shutil.copytree(d, assets, dirs_exist_ok=True)
        if os.path.isdir(assets):
            cmd += ["-A", assets]
        p = subprocess.run(cmd, capture_output=True, text=True)
        if p.returncode == 0:
            break
        new = set(re.findall(r"No resource identifier found for attribute '(\w+)' in package 'android'", p.stderr))
        new |= set(re.findall(r'Attribute "android:(\w+)" not found', p.stderr))
        new |= set(re.findall(r"Error: No resource found that matches the given name: attr 'android:(\w+)'", p.stderr))
        new |= set(re.findall(r"Original attribute defined here[^\n]*\n[^\n]*android:(\w+)", p.stderr))
        if not new - drop:
            sys.stderr.write(p.stderr)
            sys.exit("prepare: aapt failed")
        drop |= new
    if swap:
        swap_types(os.path.join(T, "resources.ap_"), gen, swap)
    if drop:
        print("prepare: library resource lines dropped for attributes newer than aapt knows: " + ", ".join(sorted(drop)))
    conf = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(conf, exist_ok=True)
    with open(os.path.join(conf, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(ROOT, "src/main/AndroidManifest.xml"))
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        f.write("android_custom_package=com.belnoro\n")


def main():
    copy_sources()
    aars = []
    for f in sorted(glob.glob(os.path.join(T, "aar-files", "*.aar"))):
        d = os.path.join(T, "aar", os.path.basename(f)[:-4])
        if not os.path.isdir(d):
            with zipfile.ZipFile(f) as z:
                z.extractall(d)
        aars.append(d)
    aar_classes(aars)
    resources(aars)


main()
