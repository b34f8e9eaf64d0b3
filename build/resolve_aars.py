#!/usr/bin/env python3
"""Flat, Gradle-like (highest version wins) resolution of Android library POMs.
Old Google POMs (e.g. material 1.4.0) list AAR dependencies without <type>aar</type>,
so Maven's own transitive resolution looks for .jar files that don't exist.
Usage: resolve_aars.py [--pin g:a:v ...] g:a:v ...   -> prints 'g:a:v:type' lines,
dependents before their dependencies."""
import os, re, subprocess, sys, xml.etree.ElementTree as ET
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'

def vkey(v):
    parts = re.split(r'[.-]', v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((1, int(p), ''))
        else:
            m = re.match(r'([a-z]+)(\d*)', p)
            rank = {'alpha': -3, 'beta': -2, 'rc': -1}.get(m.group(1) if m else p, -4)
            out.append((0, rank, p))
    return out

def pom_path(g, a, v):
    return os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.pom')

def fetch_pom(g, a, v):
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        subprocess.run(['mvn', '-B', '-q', 'dependency:get', f'-Dartifact={g}:{a}:{v}:pom', '-Dtransitive=false'],
                       stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL, cwd='/tmp')
    if not os.path.exists(p):
        sys.exit(f'cannot fetch POM {g}:{a}:{v}')
    return p

cache = {}
def read_pom(g, a, v):
    k = (g, a, v)
    if k in cache: return cache[k]
    root = ET.parse(fetch_pom(g, a, v)).getroot()
    def t(e, name, d=None):
        x = e.find(NS + name)
        return x.text.strip() if x is not None and x.text else d
    props = {}
    pe = root.find(NS + 'properties')
    if pe is not None:
        for c in pe: props[c.tag.replace(NS, '')] = (c.text or '').strip()
    props['project.version'] = v
    def interp(s):
        return re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    packaging = t(root, 'packaging', 'jar')
    deps = []
    de = root.find(NS + 'dependencies')
    if de is not None:
        for d in de.findall(NS + 'dependency'):
            scope = t(d, 'scope', 'compile')
            if scope not in ('compile', 'runtime') or t(d, 'optional') == 'true': continue
            dv = interp(t(d, 'version'))
            if not dv: continue
            dv = dv.strip('[]()').split(',')[0]
            deps.append((interp(t(d, 'groupId')), t(d, 'artifactId'), dv))
    cache[k] = (packaging, deps)
    return cache[k]

def main(argv):
    pins, roots = {}, []
    it = iter(argv)
    for x in it:
        if x == '--pin':
            g, a, v = next(it).split(':'); pins[(g, a)] = v
        else:
            g, a, v = x.split(':'); roots.append((g, a, v))
    chosen = dict(pins)   # pinned versions are read from the first round on
    while True:
        requested = {}
        order, seen = [], set()
        def visit(g, a, v):
            requested.setdefault((g, a), set()).add(v)
            v = chosen.get((g, a), v)
            if (g, a) in seen: return
            seen.add((g, a))
            order.append((g, a))
            for dg, da, dv in read_pom(g, a, v)[1]:
                visit(dg, da, dv)
        for r in roots: visit(*r)
        new = {ga: pins.get(ga, max(vs, key=vkey)) for ga, vs in requested.items()}
        if new == chosen: break
        chosen = new
    # topological order: every library before its dependencies
    edges = {ga: [(dg, da) for dg, da, _ in read_pom(*ga, chosen[ga])[1]] for ga in chosen}
    out, state = [], {}
    def topo(ga):
        if state.get(ga) == 2: return
        state[ga] = 1
        for d in edges[ga]:
            if state.get(d) != 1: topo(d)
        state[ga] = 2
        out.append(ga)
    for ga in order: topo(ga)
    out.reverse()
    for g, a in out:
        v = chosen[(g, a)]
        pk = read_pom(g, a, v)[0]
        typ = 'aar' if pk == 'aar' else ('pom' if pk == 'pom' else 'jar')
        req = sorted(requested[(g, a)], key=vkey)
        note = '' if len(req) == 1 and req[0] == v else '  # requested ' + ' '.join(req)
        print(f'{g}:{a}:{v}:{typ}{note}')

main(sys.argv[1:])
