"""Writes the health module's data archives (src/main/assets/zhongyi/*.zip) from the plain files here.
The app reads them through asset.AssetLoader (a zip of plain text files)."""
import os, zipfile

here = os.path.dirname(os.path.abspath(__file__))
assets = os.path.join(here, '..', '..', 'src', 'main', 'assets', 'zhongyi')
lists = ['民俗', '饮食', '起居', '防病']

terms = os.path.join(here, 'encrypt_solar_term')
os.makedirs(terms, exist_ok=True)
index = 0
for line in open(os.path.join(here, 'solar_term_health.txt'), encoding='utf-8'):
    if not line.strip() or line.startswith('#'):
        continue
    parts = line.rstrip('\n').split('|')
    name, term, items = parts[0], parts[1], parts[2:]
    with open(os.path.join(terms, 'solar_term_%s_0.dat' % name), 'w', encoding='utf-8') as f:
        for i, item in enumerate(items):
            # key: term index (2 digits), 0, list id (2 digits)
            f.write('%02d0%02d=%s=%s&%s\n' % (index, i + 1, term, lists[i], item))
    index += 1

for name in ('encrypt_health', 'encrypt_solar_term'):
    src = os.path.join(here, name)
    with zipfile.ZipFile(os.path.join(assets, name + '.zip'), 'w', zipfile.ZIP_DEFLATED) as z:
        for n in sorted(os.listdir(src)):
            info = zipfile.ZipInfo(n, (2026, 1, 1, 0, 0, 0))
            info.compress_type = zipfile.ZIP_DEFLATED
            z.writestr(info, open(os.path.join(src, n), 'rb').read())
