#!/usr/bin/env python3
"""gen-lib-r.py <app R.java> <out dir> <aar-rtxt.txt>
Writes an R class for every AAR package, holding the symbols that AAR's R.txt lists, with the
values aapt gave them in the app's R.java (what aapt v1 --extra-packages would do, but without
copying every app resource into every library R, which made the build slow)."""
import collections, os, re, sys
app_r, out_dir, listing = sys.argv[1:4]
src = re.sub(r'/\*.*?\*/', '', open(app_r, encoding='utf-8').read(), flags=re.S)
fields = {}   # (type, name) -> statement
for m in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', src, re.S):
    for f in re.finditer(r'public static (?:final )?int(?:\[\])? (\w+)\s*=.*?;', m.group(2), re.S):
        fields[(m.group(1), f.group(1))] = ' '.join(f.group(0).split())
by_pkg = collections.OrderedDict()
for line in open(listing, encoding='utf-8'):
    pkg, rtxt = line.rstrip('\n').split('\t')
    by_pkg.setdefault(pkg, []).append(rtxt)
for pkg, rtxts in by_pkg.items():
    want = collections.OrderedDict()
    for t in rtxts:
        for line in open(t, encoding='utf-8'):
            p = line.split()
            if len(p) >= 3: want.setdefault(p[1], set()).add(p[2])
    out = [f'package {pkg};\n\npublic final class R {{\n    private R() {{}}']
    for typ in sorted(want):
        stmts = [fields[(typ, n)] for n in sorted(want[typ]) if (typ, n) in fields]
        if stmts:
            out.append(f'    public static final class {typ} {{\n        private {typ}() {{}}')
            out += ['        ' + s for s in stmts]
            out.append('    }')
    out.append('}\n')
    d = os.path.join(out_dir, *pkg.split('.')); os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w', encoding='utf-8').write('\n'.join(out))
print(f'gen-lib-r: {len(by_pkg)} library R classes')
