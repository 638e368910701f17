"""Build step run by Maven (generate-sources): puts the AARs' classes on the class path, compiles
the app's and the libraries' resources with Debian's aapt, checks the app's ids against the
committed R.java, writes the libraries' R classes and Robolectric's test_config.properties."""
import glob, io, os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP = 'com.selnofen.sms.app.reader'
GEN = os.path.join(T, 'generated-sources', 'r')
BASE = 'androidres'  # package of aapt's full R, which every library R extends


def unzip_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(z.read(name))) as j:
                    j.extractall(dest, [n for n in j.namelist() if not n.startswith('META-INF/')])


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x\w+ android:attr/(\w+):', out))


def inline_macros(files):
    macros = {}
    for f in files:
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f).read()):
            macros[name] = value.strip()
    def resolve(v):
        while v.startswith('@macro/'):
            v = macros[v[7:]]
        return v
    return lambda text: re.sub(r'@macro/[\w.]+', lambda m: resolve(m.group(0)), text)


def prepare_res(src, dest, attrs):
    """Rewrites a library's res/ into a form aapt1 (API 29) accepts."""
    for d in os.listdir(src):
        v = re.search(r'-v(\d+)', d)
        if v and int(v.group(1)) > 29:
            continue
        shutil.copytree(os.path.join(src, d), os.path.join(dest, d))
    files = glob.glob(os.path.join(dest, '*', '*.xml'))
    macros = inline_macros(files)
    for f in files:
        text = open(f, encoding='utf-8').read()
        text = macros(re.sub(r'<macro name=[^>]*>[^<]*</macro>', '', text))
        text = text.replace('@id/', '@+id/')
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            text = re.sub(r'<id name=', '<item type="id" name=', text)
            text = re.sub(r'<dimen (name="[^"]+")>([^<]*%)</dimen>', r'<item type="dimen" \1>\2</item>', text)
            text = re.sub(r'<declare-styleable.*?</declare-styleable>', lambda m: styleable(m.group(0), attrs), text, flags=re.S)
            text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                          lambda m: m.group(0) if m.group(1) in attrs else '', text)
        open(f, 'w', encoding='utf-8').write(text)


def styleable(block, attrs):
    seen = set()
    def attr(m):
        name = m.group(1)
        if name in seen or (name.startswith('android:') and name[8:] not in attrs):
            return ''
        seen.add(name)
        tag = m.group(0)
        return re.sub(r' format="[^"]*"', '', tag) if name.startswith('android:') and tag.endswith('/>') else tag
    return re.sub(r'<attr [^>]*?name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', attr, block, flags=re.S)


def read_ids(java):
    ids, cls = {}, None
    for line in java.splitlines():
        m = re.search(r'static (?:final )?class (\w+)', line)
        if m:
            cls = m.group(1)
        m = re.search(r'int (\w+) ?= ?(0x[0-9a-f]+);', line)
        if m:
            ids[(cls, m.group(1))] = m.group(2)
    return ids


def add_lstar(java):
    """core's ColorStateListItem reads android:lStar (API 31), which aapt1 drops: put it back."""
    m = re.search(r'int\[\] ColorStateListItem = \{([^}]*)\};', java)
    old = [v.strip() for v in m.group(1).split(',') if v.strip()]
    new = sorted(old + ['0x01010647'], key=lambda v: int(v, 16))
    java = re.sub(r'int (ColorStateListItem_\w+) = (\d+);',
                  lambda f: 'int %s = %d;' % (f.group(1), new.index(old[int(f.group(2))])), java)
    return java.replace(m.group(0), 'int ColorStateListItem_android_lStar = %d;\n    public static int[] '
                        'ColorStateListItem = {%s};' % (new.index('0x01010647'), ', '.join(new)))


def main():
    for d in ('libres', 'aapt'):
        shutil.rmtree(os.path.join(T, d), ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    main_aars = sorted(glob.glob(os.path.join(T, 'aar', 'main', '*.aar')))
    names = {os.path.basename(a) for a in main_aars}
    for aar in main_aars:
        unzip_classes(aar, os.path.join(T, 'classes'))
    for aar in glob.glob(os.path.join(T, 'aar', 'test', '*.aar')):
        if os.path.basename(aar) not in names:
            unzip_classes(aar, os.path.join(T, 'test-classes'))

    attrs = framework_attrs()
    res_dirs, packages = [], set()
    for aar in main_aars:
        lib = os.path.join(T, 'libres', os.path.basename(aar)[:-4])
        with zipfile.ZipFile(aar) as z:
            packages.add(re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1))
            members = [n for n in z.namelist() if n.startswith('res/')]
            if not any(not n.endswith('/') for n in members):
                continue
            z.extractall(os.path.join(lib, 'raw'), members)
        prepare_res(os.path.join(lib, 'raw', 'res'), os.path.join(lib, 'res'), attrs)
        res_dirs += ['-S', os.path.join(lib, 'res')]

    out = os.path.join(T, 'aapt')
    os.makedirs(out)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '-M', 'src/main/AndroidManifest.xml', '-S', 'src/main/res'] + res_dirs + \
          ['-I', FRAMEWORK, '-J', out, '-F', os.path.join(T, 'resources.ap_')]
    if subprocess.run(cmd).returncode:
        sys.exit('aapt failed')

    full = open(os.path.join(out, *APP.split('.'), 'R.java')).read()
    committed = read_ids(open(os.path.join('src/main/java', *APP.split('.'), 'R.java')).read())
    generated = read_ids(full)
    drift = [f'{c}.{n}: committed {v}, aapt {generated.get((c, n))}' for (c, n), v in committed.items()
             if generated.get((c, n)) != v]
    if drift:
        sys.exit('resource ids differ from R.java:\n' + '\n'.join(drift))

    base = re.sub(r'^package [\w.]+;', f'package {BASE};', full, flags=re.M)
    base = add_lstar(base.replace('public static final class', 'public static class'))
    write(BASE, base)
    classes = re.findall(r'public static class (\w+)', base)
    for pkg in packages - {APP}:
        write(pkg, f'package {pkg};\npublic final class R {{\n' +
              ''.join(f'  public static final class {c} extends {BASE}.R.{c} {{}}\n' for c in classes) + '}\n')

    tools = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(tools, exist_ok=True)
    with open(os.path.join(tools, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n'
                f'android_resource_apk={T}/resources.ap_\n'
                f'android_merged_assets={ROOT}/src/main/assets\n'
                f'android_custom_package={APP}\n')


def write(pkg, text):
    path = os.path.join(GEN, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write(text)


main()
