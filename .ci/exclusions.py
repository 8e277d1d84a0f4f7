#!/usr/bin/env python3
"""Finds the first-commit files that do not compile yet and writes them into pom.xml's
<excluded.sources>. Kotlin (seeing the Java sources) and javac run in turns until nothing more fails.
Needs `mvn dependency:build-classpath` output and the Kotlin compiler from the local Maven repository.
Usage: python3 .ci/exclusions.py [--write]"""
import os, re, shutil, subprocess, sys, glob, tempfile
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
m2 = os.path.expanduser('~/.m2/repository')
cpfile = tempfile.mktemp()
subprocess.run(['mvn', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + cpfile, '-DincludeScope=compile'], check=True)
cp = open(cpfile).read().strip()
kc = ':'.join(sum((glob.glob(f'{m2}/org/jetbrains/kotlin/{a}/2.2.10/{a}-2.2.10.jar') for a in ['kotlin-compiler-embeddable', 'kotlin-daemon-embeddable', 'kotlin-stdlib', 'kotlin-script-runtime']), []) + glob.glob(f'{m2}/org/jetbrains/kotlin/kotlin-reflect/1.6.10/*.jar') + glob.glob(f'{m2}/org/jetbrains/intellij/deps/trove4j/*/*.jar') + glob.glob(f'{m2}/org/jetbrains/annotations/13.0/*.jar') + glob.glob(f'{m2}/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar'))
subprocess.run(['bash', '-c', 'mkdir -p target/generated-sources/r && aapt package -f -m -J target/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk'], check=True)
root = 'src/main/java/'
allfiles = sorted(os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith(('.java', '.kt')))
extra = sorted(os.path.join(d, f) for r in ['stubs', 'target/generated-sources/r'] for d, _, fs in os.walk(r) for f in fs if f.endswith('.java'))
stubkts = sorted(os.path.join(d, f) for d, _, fs in os.walk('stubs') for f in fs if f.endswith('.kt'))
excluded = set()
out = tempfile.mkdtemp()
while True:
    files = [f for f in allfiles if f[len(root):] not in excluded]
    kts = [f for f in files if f.endswith('.kt')] + stubkts
    while True:
        shutil.rmtree(out + '/k', ignore_errors=True)
        r = subprocess.run(['java', '-Xmx3g', '-cp', kc, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib', '-no-reflect', '-jvm-target', '17', '-cp', cp, '-d', out + '/k'] + kts + [f for f in files if f.endswith('.java')] + extra, capture_output=True, text=True)
        bad = {os.path.relpath(p) for p in re.findall(r'^(?:e: (?:file://)?)?([^\s:]+\.kt):\d+:\d+:? (?:e: |error)', r.stdout + r.stderr, re.M)}
        if r.returncode == 0 or not bad:
            if r.returncode: sys.exit('kotlinc failed outside the first-commit files:\n' + r.stderr[-3000:])
            break
        if any(not b.startswith(root) for b in bad): sys.exit('kotlin errors outside src/main/java: ' + str(bad))
        excluded |= {b[len(root):] for b in bad}
        kts = [f for f in kts if f[len(root):] not in excluded]
        files = [f for f in files if f[len(root):] not in excluded]
    argfile = out + '/files'
    open(argfile, 'w').write('\n'.join(f for f in files if f.endswith('.java')) + '\n' + '\n'.join(extra))
    r = subprocess.run(['javac', '-J-Xmx3g', '-d', out + '/j', '-cp', cp + ':' + out + '/k', '-proc:none', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '@' + argfile], capture_output=True, text=True)
    bad = set(re.findall(r'^(\S+\.java):\d+: error', r.stderr, re.M))
    outside = [b for b in bad if not b.startswith(root)]
    if outside: sys.exit('javac errors outside src/main/java: ' + ' '.join(sorted(outside)[:20]))
    if not bad: break
    excluded |= {b[len(root):] for b in bad}
    print(f'excluded so far: {len(excluded)}', file=sys.stderr)
ex = sorted(excluded)
print(f'{len(ex)} of {len(allfiles)} first-commit files left out', file=sys.stderr)
if '--write' in sys.argv:
    pom = open('pom.xml').read()
    body = ''.join(f'      {e}\n' for e in ex)
    pom = re.sub(r'(<excluded.sources>\n).*?(    </excluded.sources>)', lambda m: m.group(1) + body + m.group(2), pom, flags=re.S)
    open('pom.xml', 'w').write(pom)
else:
    print('\n'.join(ex))
