#!/usr/bin/env python3
"""gen-own-r.py <app R.java> <out dir> <dir of the library R classes> <source root>...
Writes an R class for every package of the app's own code (and of stubs/) whose files use an R
that is not the app's (its own package's, or one it imports), holding the fields those files name,
with the values of the app's R.java. This is what aapt's --extra-packages would give those
packages, less the fields that no file names (a full copy per package made the build slow)."""
import collections, os, re, sys
app_r, out_dir, lib_dir, roots = sys.argv[1], sys.argv[2], sys.argv[3], sys.argv[4:]
src = re.sub(r'/\*.*?\*/', '', open(app_r, encoding='utf-8').read(), flags=re.S)
app_pkg = re.search(r'^package ([\w.]+);', src, re.M).group(1)
fields = {}
for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', src, re.S):
    for f in re.finditer(r'public static (?:final )?int(?:\[\])? (\w+)\s*=.*?;', m.group(2), re.S):
        fields[(m.group(1), f.group(1))] = ' '.join(f.group(0).split())
want = collections.defaultdict(set)   # package -> {(type, name)}
for root in roots:
    for d, _, files in os.walk(root):
        for fn in files:
            if not fn.endswith(('.java', '.kt')): continue
            text = open(os.path.join(d, fn), encoding='utf-8', errors='replace').read()
            pm = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
            r_pkg = pm.group(1) if pm else ''
            im = re.search(r'^\s*import\s+([\w.]+)\.R\s*;?\s*$', text, re.M)
            if im: r_pkg = im.group(1)
            for m in re.finditer(r'(?<![\w.])R\.(\w+)\.(\w+)', text):
                want[r_pkg].add((m.group(1), m.group(2)))
            for m in re.finditer(r'\b([a-z]\w*(?:\.\w+)*)\.R\.(\w+)\.(\w+)', text):
                want[m.group(1)].add((m.group(2), m.group(3)))
n = 0
for pkg, refs in want.items():
    d = os.path.join(out_dir, *pkg.split('.'))
    if not pkg or pkg == app_pkg or pkg == 'android' or os.path.exists(os.path.join(lib_dir, *pkg.split('.'), 'R.java')): continue
    by_type = collections.defaultdict(list)
    for typ, name in sorted(refs):
        if (typ, name) in fields: by_type[typ].append(fields[(typ, name)])
        if typ == 'styleable':   # R.styleable.X brings its X_attr indices along
            by_type[typ] += [s for (t, k), s in sorted(fields.items()) if t == typ and k.startswith(name + '_')]
    out = [f'package {pkg};\n\npublic final class R {{\n    private R() {{}}']
    for typ in sorted(by_type):
        out.append(f'    public static final class {typ} {{\n        private {typ}() {{}}')
        out += ['        ' + s for s in dict.fromkeys(by_type[typ])]
        out.append('    }')
    out.append('}\n')
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w', encoding='utf-8').write('\n'.join(out))
    n += 1
print(f'gen-own-r: {n} R classes of the app\'s own packages')
