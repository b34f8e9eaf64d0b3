#!/usr/bin/env python3
"""Reads resolve_aars.py output on stdin, prints <dependency> elements: every artifact declared
flat (its own type), with all transitive dependencies excluded, so Maven's resolution neither
needs the (missing) jar of an AAR nor picks other versions. Declaration order = aapt -S order."""
import sys
for line in sys.stdin:
    line = line.split('#')[0].strip()
    if not line: continue
    g, a, v, t = line.split(':')
    if t == 'pom': continue          # KMP root POMs (e.g. kotlinx-coroutines-core): their -jvm artifact is listed too
    typ = '' if t == 'jar' else f'<type>{t}</type>'
    print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{typ}'
          f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
