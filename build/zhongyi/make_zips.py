"""Writes the health module's data archives (src/main/assets/zhongyi/*.zip) from the plain files here.
The app reads them through asset.AssetLoader (a zip of plain text files), each file named for the code of
LocaleManager.getResConfigCode: _0 simplified, _1 traditional, _2 any other language (health_test_data only;
the other loaders read _1 for 2). The _2 file is the _0 text, copied into the zip here.
The traditional texts (solar_term_health_1.txt, encrypt_health/*_1.*) are the simplified ones converted with
ICU4J 79.1's "Hans-Hant" transliterator, then the words it gets wrong here set right: 郁 to 鬱, 沈 to 沉,
竪 to 豎, 谷 to 穀, 紅糖姜 to 紅糖薑, 口唇幹 to 口唇乾, 夏至面 to 夏至麵."""
import os, zipfile

here = os.path.dirname(os.path.abspath(__file__))
assets = os.path.join(here, '..', '..', 'src', 'main', 'assets', 'zhongyi')
lists = ['民俗', '饮食', '起居', '防病']
lists_1 = ['民俗', '飲食', '起居', '防病']

def term_files(source, names):
    """{code file name without suffix: text} of each term line of source, with the four list names."""
    files, index = {}, 0
    for line in open(os.path.join(here, source), encoding='utf-8'):
        if not line.strip() or line.startswith('#'):
            continue
        parts = line.rstrip('\n').split('|')
        name, term, items = parts[0], parts[1], parts[2:]
        # key: term index (2 digits), 0, list id (2 digits)
        files['solar_term_%s' % name] = ''.join(
            '%02d0%02d=%s=%s&%s\n' % (index, i + 1, term, names[i], item) for i, item in enumerate(items))
        index += 1
    return files

terms = os.path.join(here, 'encrypt_solar_term')
os.makedirs(terms, exist_ok=True)
for name, text in term_files('solar_term_health.txt', lists).items():
    with open(os.path.join(terms, name + '_0.dat'), 'w', encoding='utf-8') as f:
        f.write(text)

# Files that go into a zip only: {zip name: {file name: text}}
derived = {'encrypt_health': {}, 'encrypt_solar_term': {}}
for name, text in term_files('solar_term_health_1.txt', lists_1).items():
    derived['encrypt_solar_term'][name + '_1.dat'] = text
with open(os.path.join(here, 'encrypt_health', 'health_test_data_0.dat'), encoding='utf-8') as f:
    derived['encrypt_health']['health_test_data_2.dat'] = f.read()

for name in ('encrypt_health', 'encrypt_solar_term'):
    src = os.path.join(here, name)
    files = {n: open(os.path.join(src, n), 'rb').read() for n in os.listdir(src)}
    files.update((n, text.encode('utf-8')) for n, text in derived[name].items())
    with zipfile.ZipFile(os.path.join(assets, name + '.zip'), 'w', zipfile.ZIP_DEFLATED) as z:
        for n in sorted(files):
            info = zipfile.ZipInfo(n, (2026, 1, 1, 0, 0, 0))
            info.compress_type = zipfile.ZIP_DEFLATED
            z.writestr(info, files[n])
