"""Helpers of build/prepare.sh: prepares AAR res for aapt2 (API 29), makes the stable-ids file from R.java,
adds the android:lStar styleable fields back to the R classes, and copies the sources less the excluded ones."""
import fnmatch, os, re, shutil, sys


def xml_files(root):
    for d, _, fs in os.walk(root):
        for f in fs:
            if f.endswith('.xml'):
                yield os.path.join(d, f)


def fixres(res):
    """Drops android:lStar (unknown to API 29) and replaces each @macro/x by its value."""
    macros = {}
    for p in xml_files(res):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2)
    for p in xml_files(res):
        s = open(p, encoding='utf-8').read()
        t = re.sub(r'\s*android:lStar="[^"]*"', '', s)
        t = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', t)
        t = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', t)
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
        t = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], t)
        if t != s:
            open(p, 'w', encoding='utf-8').write(t)


def lstar(gen):
    """After linking, each X_lStar styleable index also stands as X_android_lStar, as Material reads it."""
    for d, _, fs in os.walk(gen):
        for f in fs:
            if f == 'R.java':
                p = os.path.join(d, f)
                s = open(p, encoding='utf-8').read()
                add = ''.join('    public static final int %s_android_lStar=%s;\n' % (m.group(1), m.group(2))
                              for m in re.finditer(r'public static final int (\w+)_lStar=(\d+);', s)
                              if '%s_android_lStar=' % m.group(1) not in s)
                if add:
                    i = s.index('public static final class styleable {') + len('public static final class styleable {\n')
                    open(p, 'w', encoding='utf-8').write(s[:i] + add + s[i:])


def stableids(rjava, res):
    """aapt2 --stable-ids lines for every id of the committed R.java (style fields mapped to their real names)."""
    styles = {}
    for p in xml_files(res):
        for n in re.findall(r'<style\s+name="([^"]+)"', open(p, encoding='utf-8').read()):
            styles[n.replace('.', '_')] = n
    kind = None
    for line in open(rjava, encoding='utf-8'):
        m = re.search(r'static final class (\w+)', line)
        if m:
            kind = m.group(1)
        m = re.search(r'static final int (\w+) = (-?\d+);', line)
        if m:
            name = styles.get(m.group(1), m.group(1)) if kind == 'style' else m.group(1)
            print('com.telsanex:%s/%s = 0x%08x' % (kind, name, int(m.group(2)) & 0xffffffff))


def copysrc(dest, excludes, *roots):
    pats = excludes.split()
    for root in roots:
        for d, _, fs in os.walk(root):
            for f in fs:
                rel = os.path.relpath(os.path.join(d, f), root)
                if f.endswith(('.java', '.kt')) and not any(fnmatch.fnmatch(rel, p) for p in pats):
                    os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
                    shutil.copy2(os.path.join(d, f), os.path.join(dest, rel))


if __name__ == '__main__':
    globals()[sys.argv[1]](*sys.argv[2:])
