#!/usr/bin/env python3
"""Android steps of the Maven build, run before compiling: jetifies the AARs that still use the old
support library, unpacks every AAR's classes into the class folders, patches their resources for
aapt v1, pins the ids of the committed R.java, links all resources with aapt into
target/resources.ap_ (generating the R classes), adds the assets to it and writes Robolectric's test_config.properties."""
import glob, os, re, shutil, subprocess, sys, zipfile

T = 'target'
ROOT = os.getcwd()
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
JETIFY = ('arouter-api-', 'ucrop-')
R_JAVA = 'src/main/java/com/lansadex/module_picture_editing/R.java'
OWN_PACKAGES = ['com.lansadex.lib_res', 'com.lansadex.module_host', 'com.lansadex.module_home']
TYPE_IDS = {'color': 0x06, 'drawable': 0x08, 'id': 0x0a, 'layout': 0x0c, 'mipmap': 0x0f}


def run(*cmd):
    print(' '.join(cmd))
    subprocess.run(cmd, check=True)


def jetify(aars):
    todo = [(a, f'{T}/jetified/{os.path.basename(a)}') for a in aars if os.path.basename(a).startswith(JETIFY)]
    missing = [p for pair in todo if not os.path.exists(pair[1]) for p in pair]
    if missing:
        os.makedirs(f'{T}/jetified', exist_ok=True)
        run('java', '-cp', f'{T}/jetifier/*', 'tools/Jetify.java', *missing)
    done = dict(todo)
    return [done.get(a, a) for a in aars]


def unpack(aar, classes):
    out = f'{T}/aar/{os.path.basename(aar)[:-4]}'
    if not os.path.exists(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [f'{out}/classes.jar'] + glob.glob(f'{out}/libs/*.jar'):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes)
    return out


def patch_res(src, dst):
    """Makes an AAR's res folder acceptable to aapt v1 (API 29)."""
    shutil.rmtree(dst, ignore_errors=True)
    for folder in os.listdir(src):
        m = re.search(r'-v(\d+)', folder)
        if m and int(m.group(1)) > 29:
            continue
        os.makedirs(f'{dst}/{folder}')
        for name in os.listdir(f'{src}/{folder}'):
            path = f'{src}/{folder}/{name}'
            if not name.endswith('.xml'):
                shutil.copy(path, f'{dst}/{folder}/{name}')
                continue
            text = open(path, encoding='utf-8').read()
            if folder.startswith('values'):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                              lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
                text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                              r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(f'{dst}/{folder}/{name}', 'w', encoding='utf-8').write(text)


def pinned_ids(dst):
    """public.xml and ids.xml that keep the values of the committed R.java."""
    public, ids, kind = [], [], None
    for line in open(R_JAVA, encoding='utf-8'):
        m = re.search(r'class (\w+) \{', line)
        if m:
            kind = m.group(1)
        m = re.search(r'int (\w+) = (\d+);', line)
        if m and kind in TYPE_IDS:
            public.append(f'<public type="{kind}" name="{m.group(1)}" id="{int(m.group(2)):#010x}"/>')
            if kind == 'id':
                ids.append(f'<item type="id" name="{m.group(1)}"/>')
    os.makedirs(f'{dst}/values', exist_ok=True)
    for name, items in (('public', public), ('ids', ids)):
        open(f'{dst}/values/{name}.xml', 'w').write('<resources>\n' + '\n'.join(items) + '\n</resources>\n')


def main():
    runtime = sorted(glob.glob(f'{T}/aars/*.aar'))
    names = {os.path.basename(a) for a in runtime}
    test_only = [a for a in sorted(glob.glob(f'{T}/aars-test/*.aar')) if os.path.basename(a) not in names]
    res_dirs, packages, assets = ['src/main/res', f'{T}/pinned-res'], [], f'{T}/assets'
    shutil.rmtree(assets, ignore_errors=True)
    shutil.copytree('src/main/assets', assets)
    for aar in jetify(runtime):
        out = unpack(aar, f'{T}/classes')
        if os.path.isdir(f'{out}/res'):
            patch_res(f'{out}/res', f'{T}/aar-res/{os.path.basename(out)}')
            res_dirs.append(f'{T}/aar-res/{os.path.basename(out)}')
        if os.path.isdir(f'{out}/assets'):
            shutil.copytree(f'{out}/assets', assets, dirs_exist_ok=True)
        if os.path.exists(f'{out}/R.txt') and os.path.getsize(f'{out}/R.txt'):
            packages.append(re.search(r'package="([^"]+)"', open(f'{out}/AndroidManifest.xml').read()).group(1))
    for aar in test_only:
        unpack(aar, f'{T}/test-classes')
    pinned_ids(f'{T}/pinned-res')
    gen = f'{T}/generated-sources/r'
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK, '-J', gen,
           '--custom-package', 'com.lansadex.unused',
           '--extra-packages', ':'.join(sorted(set(packages)) + OWN_PACKAGES),
           '-F', f'{T}/resources.ap_', '--output-text-symbols', T]
    for d in res_dirs:
        cmd += ['-S', d]
    run(*cmd)
    # aapt v1 refuses non-ASCII asset names (the fonts), so the assets are stored into the package here.
    with zipfile.ZipFile(f'{T}/resources.ap_', 'a') as apk:
        for folder, _, files in os.walk(assets):
            for name in files:
                path = os.path.join(folder, name)
                apk.write(path, 'assets/' + os.path.relpath(path, assets), zipfile.ZIP_STORED)
    shutil.rmtree(f'{gen}/com/lansadex/unused')
    os.makedirs(f'{T}/test-classes/com/android/tools', exist_ok=True)
    with open(f'{T}/test-classes/com/android/tools/test_config.properties', 'w') as f:
        f.write(f'android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n'
                f'android_resource_apk={ROOT}/{T}/resources.ap_\n'
                'android_custom_package=com.lansadex.module_picture_editing\n')


if __name__ == '__main__':
    sys.exit(main())
