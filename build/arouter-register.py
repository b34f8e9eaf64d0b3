#!/usr/bin/env python3
"""What ARouter's build-time register plugin (arouter-register) does, for this build.

On a device ARouter finds its route tables by scanning the app's dex files; here there are none.
The plugin instead writes, at build time, one `register("<table class>")` call per generated table
(ARouter$$Root$$*, ARouter$$Interceptors$$*, ARouter$$Providers$$*) into the empty
LogisticsCenter.loadRouterMap(); init() then sees registerByPlugin and skips the scan.

Usage: arouter-register.py <library classes dir> <app classes dir>
Reads LogisticsCenter.class from the library classes, scans both dirs for the
tables and writes the patched class into the app classes dir (ahead of the library on the class
path). The served library itself is left as it is.
"""
import os
import struct
import sys

SIZES = {3: 5, 4: 5, 9: 5, 10: 5, 11: 5, 12: 5, 17: 5, 18: 5, 5: 9, 6: 9, 7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 15: 4}
PKG = 'com/alibaba/android/arouter/routes/'
CENTER = 'com/alibaba/android/arouter/core/LogisticsCenter.class'
PREFIXES = ('ARouter$$Root$$', 'ARouter$$Interceptors$$', 'ARouter$$Providers$$')


def tables(dirs):
    names = set()
    for d in dirs:
        p = os.path.join(d, PKG)
        if not os.path.isdir(p):
            continue
        for f in os.listdir(p):
            module = f[:-6].split('$$')[-1]
            if f.endswith('.class') and f.startswith(PREFIXES) and f.count('$') == 4 and module:
                names.add((PKG + f[:-6]).replace('/', '.'))
    return sorted(names)


def u2(b, i):
    return struct.unpack('>H', b[i:i + 2])[0]


def u4(b, i):
    return struct.unpack('>I', b[i:i + 4])[0]


def constants(data):
    """Yields (index, tag, start, end) for each constant pool entry, and returns its end offset."""
    cp_count = u2(data, 8)
    i = 10
    n = 1
    while n < cp_count:
        tag = data[i]
        if tag == 1:
            size = 3 + u2(data, i + 1)
        elif tag in SIZES:
            size = SIZES[tag]
        else:
            raise SystemExit('arouter-register: unknown constant tag %d' % tag)
        yield n, tag, i, i + size
        i += size
        n += 2 if tag in (5, 6) else 1


def skip_members(b, i):
    """Returns the offsets (start, end) of each field or method, and the offset after them."""
    count = u2(b, i)
    i += 2
    spans = []
    for _ in range(count):
        start = i
        i += 6
        attrs = u2(b, i)
        i += 2
        for _ in range(attrs):
            i += 6 + u4(b, i + 2)
        spans.append((start, i))
    return spans, i


def patch(data, classes):
    cp_count = u2(data, 8)
    utf8 = {}
    cp_end = 10
    for n, tag, start, end in constants(data):
        if tag == 1:
            utf8[n] = data[start + 3:end].decode('utf-8', 'replace')
        cp_end = end
    this_class = u2(data, cp_end + 2)

    extra = bytearray()
    nxt = cp_count

    def add(entry):
        nonlocal nxt
        extra.extend(entry)
        nxt += 1
        return nxt - 1

    def add_utf8(s):
        e = s.encode('utf-8')
        return add(b'\x01' + struct.pack('>H', len(e)) + e)

    name = add_utf8('register')
    desc = add_utf8('(Ljava/lang/String;)V')
    nat = add(b'\x0c' + struct.pack('>HH', name, desc))
    mref = add(b'\x0a' + struct.pack('>HH', this_class, nat))
    calls = bytearray()
    for c in classes:
        s = add(b'\x08' + struct.pack('>H', add_utf8(c)))
        calls += b'\x13' + struct.pack('>H', s) + b'\xb8' + struct.pack('>H', mref)   # ldc_w, invokestatic

    i = cp_end + 6
    i += 2 + 2 * u2(data, i)                     # interfaces
    _, i = skip_members(data, i)                 # fields
    methods, _ = skip_members(data, i)
    for start, end in methods:
        if utf8.get(u2(data, start + 2)) != 'loadRouterMap':
            continue
        j = start + 8
        for _ in range(u2(data, start + 6)):
            alen = u4(data, j + 2)
            if utf8.get(u2(data, j)) == 'Code':
                code_len = u4(data, j + 10)
                code_at = j + 14
                ret = code_at + code_len - 1
                if data[ret] != 0xb1:
                    raise SystemExit('arouter-register: loadRouterMap does not end in return')
                out = bytearray(data[:j + 2])
                out += struct.pack('>I', alen + len(calls))
                out += struct.pack('>HH', max(u2(data, j + 6), 1), u2(data, j + 8))
                out += struct.pack('>I', code_len + len(calls))
                out += data[code_at:ret] + calls + data[ret:]
                patched = bytes(out)
                # the constant pool grows at its end: count, then the new entries before access_flags
                patched = patched[:8] + struct.pack('>H', nxt) + patched[10:cp_end] + bytes(extra) + patched[cp_end:]
                return patched
            j += 6 + alen
    raise SystemExit('arouter-register: loadRouterMap not found')


def main():
    lib, app = sys.argv[1], sys.argv[2]
    with open(os.path.join(lib, CENTER), 'rb') as f:
        data = f.read()
    classes = tables([lib, app])
    out = os.path.join(app, CENTER)
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'wb') as f:
        f.write(patch(data, classes))
    print('arouter-register: %d route tables registered in LogisticsCenter' % len(classes))


if __name__ == '__main__':
    main()
