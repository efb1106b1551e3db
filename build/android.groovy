// Android build step run by gmavenplus-plugin (goal execute) in phase generate-sources.
// Maven has already resolved the dependencies (the goal asks for test-scope resolution).
//  0. src/main/java + stubs/java staged into target/android/src, less build/left-out.txt (the
//     tree's Room *_Impl into target/android/impl-src, joined after kapt by the pom);
//  1. every resolved AAR: unpack it once under target/android/aar/, then point the Maven
//     artifact at its classes.jar and give it a jar handler, so kotlinc, kapt, javac and
//     surefire all put it on their class paths (Maven's default handler for "aar" does not);
//  2. copy each AAR's res/ with what aapt v1 cannot compile against the API-29
//     framework-res.apk left out (qualifiers -vNN above android.maxResApi, android:* attrs
//     and @android:* references that API 29 does not make public);
//  3. aapt package: R.java for the app, target/android/resources.ap_ and the manifest
//     Robolectric reads (the libraries' activities, services, receivers, providers and
//     meta-data merged in); then an R class for every library package, made from that AAR's
//     R.txt symbol list with the app's ids (as AGP does);
//  4. com/android/tools/test_config.properties into target/test-classes;
//  5. kotlin-parcelize-compiler relocated from the embeddable compiler's shaded
//     org.jetbrains.kotlin.com.intellij to com.intellij, for kotlin-maven-plugin 1.9.x.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.Remapper
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

def P = project.properties
def basedir = project.basedir
def out = new File(project.build.directory, 'android')
out.mkdirs()
def aapt = P['android.aapt'] ?: 'aapt'
def frameworkRes = new File(P['android.frameworkRes'] ?: '/usr/share/android-framework-res/framework-res.apk')
int maxResApi = (P['android.maxResApi'] ?: '29') as int
def appPackage = P['android.package']
def say = { String s -> log.info('[android] ' + s) }

// ---------- 0. sources: src/main/java and stubs/java staged into target/android/src, less build/left-out.txt ----------
// (files that do not compile yet; the list only ever shrinks)
def leftOut = new File(basedir, 'build/left-out.txt').readLines()*.trim().findAll { it && !it.startsWith('#') } as Set
def staged = new File(out, 'src')
def implStaged = new File(out, 'impl-src')
staged.deleteDir(); implStaged.deleteDir()
new File(project.build.directory, 'generated-sources/kapt').deleteDir()   // kapt would read its last output as sources
['src/main/java', 'stubs/java'].each { root ->
    def rootDir = new File(basedir, root)
    if (!rootDir.isDirectory()) return
    rootDir.eachFileRecurse(groovy.io.FileType.FILES) { f ->
        def rel = basedir.toPath().relativize(f.toPath()).toString()
        if (leftOut.contains(rel)) return
        // the tree's Room *_Impl classes wait in impl-src until kapt has run (room-compiler writes them again)
        def t = new File(f.name.endsWith('_Impl.java') ? implStaged : staged, rootDir.toPath().relativize(f.toPath()).toString())
        t.parentFile.mkdirs()
        java.nio.file.Files.copy(f.toPath(), t.toPath())
    }
}
say "sources staged: ${leftOut.size()} files left out (build/left-out.txt)"

// ---------- 1. AARs -> classes.jar on the class paths ----------
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
jarHandler.extension = 'jar'

def unzip = { File zip, File dir ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { ZipEntry e ->
            if (e.directory || e.name.contains('..')) return
            def f = new File(dir, e.name)
            f.parentFile.mkdirs()
            f.withOutputStream { os -> os << z.getInputStream(e) }
        }
    }
}

def libs = []   // [package, resDir]
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(out, "aar/${a.groupId}/${a.artifactId}-${a.version}")
    def stamp = new File(dir, '.stamp')
    def key = "${a.file}|${a.file.length()}|${a.file.lastModified()}|${maxResApi}"
    if (!stamp.exists() || stamp.text != key) {
        dir.deleteDir(); dir.mkdirs()
        unzip(a.file, dir)
        stamp.text = key
    }
    def classes = new File(dir, 'classes.jar')
    def extra = (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: []).sort()
    if (!classes.exists() || extra) {
        // resource-only AAR: an empty jar; AAR with libs/*.jar (emoji2): one jar with all classes
        def merged = new File(dir, 'classes-all.jar')
        if (!merged.exists()) {
            def seen = [] as Set
            new ZipOutputStream(new FileOutputStream(merged)).withCloseable { zo ->
                ([classes] + extra).findAll { it.exists() }.each { j ->
                    new ZipFile(j).withCloseable { z -> z.entries().each { ZipEntry e ->
                        if (e.directory || !seen.add(e.name)) return
                        zo.putNextEntry(new ZipEntry(e.name)); zo << z.getInputStream(e); zo.closeEntry()
                    } }
                }
            }
        }
        classes = merged
    }
    a.file = classes
    a.artifactHandler = jarHandler
    def manifest = new File(dir, 'AndroidManifest.xml')
    def pkg = (manifest.text =~ /package\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }
    def res = new File(dir, 'res')
    if (pkg) libs << [pkg: pkg, res: res, dir: dir]
}
say "${libs.size()} AARs on the class paths"

// ---------- 2. library res/ filtered for aapt v1 + API-29 framework ----------
def fwList = new File(out, "framework-public-${frameworkRes.length()}.txt")
if (!fwList.exists()) {
    def p = [aapt, 'dump', 'resources', frameworkRes.path].execute()
    def names = new TreeSet()
    p.inputStream.eachLine { l ->
        def m = l =~ /spec resource 0x\w+ android:(\w+)\/([\w.]+): flags=0x40000000/
        if (m.find()) names << "${m.group(1)}/${m.group(2)}"
    }
    p.waitFor()
    fwList.text = names.join('\n')
}
def fw = fwList.readLines() as Set
def qualifierApi = { String dirName -> def m = dirName =~ /-v(\d+)(?:-|$)/; m.find() ? (m.group(1) as int) : 0 }
def unknownAttr = { String n -> !fw.contains("attr/" + n) }
def unknownRef = { String t -> // t like "color/system_accent1_100"
    def m = t =~ /^(\w+)\/([\w.]+)$/
    m.find() && !fw.contains(m.group(1) + '/' + m.group(2))
}
def dropped = new TreeSet()
// aapt2-only <macro name="n">value</macro> (material 1.7+): inline every @macro/n reference
def macros = [:]
libs.each { lib ->
    new File(lib.res, 'values').listFiles()?.findAll { it.name.endsWith('.xml') }?.each { f ->
        (f.getText('UTF-8') =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { all, n, v -> macros[n] = v.trim() }
    }
}
def inlineMacros = { String s ->
    for (int i = 0; i < 5 && s.contains('@macro/'); i++)
        s = s.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros.containsKey(n) ? macros[n] : all }
    s
}
def filterValues = { String s ->
    s = s.replaceAll(/(?s)<macro\s+name="[^"]+"\s*>.*?<\/macro>/, '')
    s = inlineMacros(s)
    s = s.replaceAll(/<id\s+name="([^"]+)"\s*\/>/) { all, n -> "<item type=\"id\" name=\"${n}\"/>" }
    // aapt v1 will not (re)define the format of a framework attr inside a styleable
    s = s.replaceAll(/<attr\b[^>]*>/) { String tag -> tag.contains('name="android:') ? tag.replaceAll(/\s+format="[^"]*"/, '') : tag }
    // aapt v1 takes no fraction in <dimen> (material's 30% corner sizes)
    s = s.replaceAll(/<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*<\/dimen>/) { all, n, v -> "<item name=\"${n}\" type=\"dimen\" format=\"fraction\">${v}</item>" }
    // aapt v1 rejects the same attr twice in one declare-styleable (constraintlayout 2.1.x)
    s = s.replaceAll(/(?s)<declare-styleable\b.*?<\/declare-styleable>/) { String block ->
        def seen = [] as Set
        block.replaceAll(/(?s)<attr\s[^>]*?name="([^"]+)"[^>]*?(\/>|>.*?<\/attr>)/) { all, n, rest -> seen.add(n) ? all : '' }
    }
    // <attr name="android:X"/> inside declare-styleable, <item name="android:X">..</item> in styles
    s = s.replaceAll(/<attr\s+name="android:(\w+)"\s*\/>/) { all, n -> unknownAttr(n) ? { dropped << n; '' }() : all }
    s = s.replaceAll(/(?s)<item\s+name="android:(\w+)"\s*>.*?<\/item>/) { all, n -> unknownAttr(n) ? { dropped << n; '' }() : all }
    // any element whose value is an @android: reference absent from API 29
    s = s.replaceAll(/(?s)<item\s+name="[^"]*"\s*>\s*[@?]android:([\w\/.]+)\s*<\/item>/) { all, t -> unknownRef(t.contains('/') ? t : 'attr/' + t) ? { dropped << t; '' }() : all }
    s
}
// aapt v1 resolves @id/x only if an @+id/x came before it (aapt2 collects all ids first)
def forwardIds = { String s -> s.replaceAll(/="@id\//, '="@+id/') }
def filterXml = { String s ->
    s = inlineMacros(s)
    s = forwardIds(s)
    s = s.replaceAll(/\s+android:(\w+)\s*=\s*"[^"]*"/) { all, n -> unknownAttr(n) ? { dropped << n; '' }() : all }
    s = s.replaceAll(/\s+[\w:]+\s*=\s*"[@?]android:([\w\/.]+)"/) { all, t -> unknownRef(t.contains('/') ? t : 'attr/' + t) ? { dropped << t; '' }() : all }
    s
}
libs.each { lib ->
    def src = lib.res
    def dst = new File(lib.dir, "res-api${maxResApi}")
    lib.aaptRes = dst
    def done = new File(lib.dir, "res-api${maxResApi}.done")
    if (!src.isDirectory() || done.exists()) return
    dst.deleteDir(); dst.mkdirs()
    src.eachDir { d ->
        if (qualifierApi(d.name) > maxResApi) return
        def td = new File(dst, d.name); td.mkdirs()
        d.eachFile { f ->
            def t = new File(td, f.name)
            if (f.name.endsWith('.xml')) t.text = d.name.startsWith('values') ? filterValues(f.getText('UTF-8')) : filterXml(f.getText('UTF-8'))
            else t.bytes = f.bytes
        }
    }
    done.text = ''
}
if (dropped) say "left out for API ${maxResApi}: ${dropped}"

// ---------- 3. aapt ----------
def rDir = new File(project.build.directory, 'generated-sources/r')
def apk = new File(out, 'resources.ap_')
def manifestIn = new File(basedir, 'src/main/AndroidManifest.xml')
def manifestOut = new File(out, 'AndroidManifest.xml')
def mtext = manifestIn.getText('UTF-8')
if (!mtext.contains('<uses-sdk')) {   // the text manifest is what Robolectric reads: give it the SDK levels
    mtext = mtext.replaceFirst(/(?s)(<manifest\b[^>]*>)/) { all, open ->
        open + "\n    <uses-sdk android:minSdkVersion=\"${P['android.minSdk']}\" android:targetSdkVersion=\"${P['android.targetSdk']}\" />"
    }
}
// Library manifests merged into the application: their activities, services, receivers, meta-data and
// providers (same-named ones joined, e.g. InitializationProvider's and ComponentDiscoveryService's meta-data).
def appXml = new groovy.xml.XmlParser(false, false).parseText(mtext)
def application = appXml.application[0]
def byName = application.children().findAll { it instanceof Node && it.attribute('android:name') }.collectEntries { [(it.attribute('android:name')): it] }
def clean = { Node n ->
    n.attributes().keySet().findAll { it.startsWith('tools:') }.each { n.attributes().remove(it) }
    n.attributes().each { k, v -> if (v instanceof String) n.attributes()[k] = v.replace('${applicationId}', appPackage) }
    n
}
libs.each { lib ->
    def mf = new File(lib.dir, 'AndroidManifest.xml')
    def libApp = new groovy.xml.XmlParser(false, false).parse(mf).application[0]
    libApp?.children()?.findAll { it instanceof Node && it.name() in ['activity', 'service', 'receiver', 'provider', 'meta-data'] }?.each { Node e ->
        if (e.attribute('tools:node') == 'remove') return
        def name = e.attribute('android:name')
        def mine = byName[name]
        if (mine == null) { application.append(e); byName[name] = e; e.depthFirst().each { if (it instanceof Node) clean(it) } }
        else e.children().findAll { it instanceof Node }.each { c ->
            def cn = c.attribute('android:name')
            if (!cn || !mine.children().any { it instanceof Node && it.attribute('android:name') == cn }) mine.append(clean(c))
        }
    }
}
def sw = new StringWriter()
def printer = new groovy.xml.XmlNodePrinter(new PrintWriter(sw))
printer.preserveWhitespace = true
printer.print(appXml)
manifestOut.setText('<?xml version="1.0" encoding="utf-8"?>\n' + sw.toString(), 'UTF-8')
// aapt v1 has no 'navigation' resource type: stage the app's res with res/navigation*/
// moved to res/xml*/ and @navigation/ references rewritten to @xml/; R.navigation is put
// back into the generated R classes below (NavInflater only calls getXml(id)).
def appResSrc = new File(basedir, 'src/main/res')
def appRes = new File(out, 'app-res')
def navNames = [] as LinkedHashSet
appRes.deleteDir()
if (appResSrc.isDirectory()) appResSrc.eachDir { d ->
    def isNav = d.name == 'navigation' || d.name.startsWith('navigation-')
    def td = new File(appRes, isNav ? 'xml' + d.name.substring('navigation'.length()) : d.name)
    td.mkdirs()
    d.eachFile { f ->
        def t = new File(td, f.name)
        if (isNav) navNames << f.name.replaceFirst(/\.xml$/, '')
        if (t.exists()) throw new RuntimeException("res/xml and res/navigation both have ${f.name}")
        if (f.name.endsWith('.xml')) t.setText(d.name.startsWith('values') ? f.getText('UTF-8') : forwardIds(f.getText('UTF-8').replace('@navigation/', '@xml/')), 'UTF-8')
        else t.bytes = f.bytes
    }
}
def assets = new File(basedir, 'src/main/assets')
def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifestOut.path, '-I', frameworkRes.path, '-J', rDir.path, '-F', apk.path]
if (appRes.isDirectory()) cmd += ['-S', appRes.path]
libs.findAll { it.aaptRes.isDirectory() && it.aaptRes.list() }.each { cmd += ['-S', it.aaptRes.path] }
if (assets.isDirectory()) cmd += ['-A', assets.path]
def extraPkgs = (libs*.pkg as LinkedHashSet) - [appPackage]
rDir.deleteDir(); rDir.mkdirs()
new File(out, 'aapt-command.txt').text = cmd.join(' ')
def t0 = System.currentTimeMillis()
def proc = cmd.execute()
def errText = new StringBuffer()
proc.consumeProcessOutput(errText, errText)
if (proc.waitFor() != 0) {
    throw new RuntimeException("aapt failed (command in ${out}/aapt-command.txt):\n" + errText)
}
// App R.java: drop aapt's javadoc (a third of the size), add R.navigation back.
def appRFile = new File(rDir, appPackage.replace('.', '/') + '/R.java')
def appSrc = appRFile.getText('UTF-8').replaceAll(/(?s)\/\*\*.*?\*\//, '').replaceAll(/\n\s*\n/, '\n')
// parse: type -> name -> value text; styleable arrays -> list of ids
def appR = [:].withDefault { [:] }
def arrays = [:]
String cur = null
def arrM = appSrc =~ /(?s)public static final int\[\] (\w+) = \{(.*?)\};/
arrM.each { all, n, body -> arrays[n] = body.split(',')*.trim().findAll { it } }
appSrc.eachLine { l ->
    def c = l =~ /public static final class (\w+) \{/
    if (c.find()) { cur = c.group(1); return }
    def f = l =~ /public static final int (\w+)\s*=\s*([^;]+);/
    if (f.find()) appR[cur][f.group(1)] = f.group(2).trim()
}
if (navNames) {
    def nav = navNames.collect { n -> "        public static final int ${n}=${appR['xml'][n]};" }.join('\n')
    appSrc = appSrc.replaceFirst(/(public final class R \{\n)/) { all, head -> head + "    public static final class navigation {\n${nav}\n    }\n" }
}
appRFile.setText(appSrc, 'UTF-8')

// Library R classes: the symbols of each AAR's R.txt with the app's ids (what AGP does);
// an index into a styleable whose android:attr was left out for API 29 gets the attr id
// (from R.txt) appended to that R class's own copy of the array, so the library finds its field.
def restored = 0
def missing = []
def written = 0
libs.findAll { it.pkg != appPackage && new File(it.dir, 'R.txt').exists() }.groupBy { it.pkg }.each { pkg, group ->
    def byType = [:].withDefault { new LinkedHashMap() }
    def txtArrays = [:]
    group.each { lib -> new File(lib.dir, 'R.txt').eachLine { l ->
        def m = l =~ /^(int|int\[\]) (\w+) (\w+) (.*)$/
        if (!m.find()) return
        if (m.group(1) == 'int[]') { txtArrays[m.group(3)] = m.group(4).replaceAll(/[{}]/, '').split(',')*.trim().findAll { it }; byType['styleable'][m.group(3)] = 'array' }
        else byType[m.group(2)][m.group(3)] = m.group(4)
    } }
    if (!byType) return
    def libArrays = [:]
    def sb = new StringBuilder("package ${pkg};\n\npublic final class R {\n    private R() {}\n")
    byType.each { type, names ->
        sb << "    public static final class ${type} {\n        private ${type}() {}\n"
        def later = []
        names.each { n, txtVal ->
            if (txtVal == 'array') { later << n; return }
            def v = appR[type][n]
            if (v == null && type == 'styleable') {
                def sm = n =~ /^(\w+?)_android_(\w+)$/
                def owner = names.keySet().find { k -> names[k] == 'array' && n.startsWith(k + '_android_') }
                if (owner && arrays[owner] != null && txtArrays[owner]) {
                    def list = libArrays.computeIfAbsent(owner) { new ArrayList(arrays[owner]) }
                    def idStr = txtArrays[owner][txtVal as int]
                    list << String.format('0x%08x', Integer.decode(idStr))
                    v = String.valueOf(list.size() - 1)
                    restored++
                }
            }
            if (v == null) { missing << "${pkg}.R.${type}.${n}"; v = '0' }   // e.g. values-v31-only or renamed in a newer dependency
            sb << "        public static final int ${n} = ${v};\n"
        }
        later.each { n ->
            def list = libArrays[n] ?: arrays[n]
            if (list == null) { log.warn("[android] ${pkg}.R.styleable.${n} not in the app's resources"); return }
            sb << "        public static final int[] ${n} = { ${list.join(', ')} };\n"
        }
        sb << "    }\n"
    }
    sb << "}\n"
    def f = new File(rDir, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.setText(sb.toString(), 'UTF-8')
    written++
}
if (missing) {
    new File(out, 'r-missing.txt').text = missing.join('\n')
    say "${missing.size()} library R symbols have no resource here and are 0 (list: ${out}/r-missing.txt)"
}
say "aapt: R for ${appPackage} + ${written} library packages (${restored} styleable indices for newer android attrs restored), ${apk.length()} bytes .ap_, ${System.currentTimeMillis() - t0} ms"
project.addCompileSourceRoot(rDir.path)

// ---------- 4. test_config.properties for Robolectric ----------
def testCfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
testCfg.parentFile.mkdirs()
def pr = new Properties()
pr['android_merged_manifest'] = manifestOut.absolutePath
pr['android_resource_apk'] = apk.absolutePath
pr['android_custom_package'] = appPackage
testCfg.withWriter('ISO-8859-1') { pr.store(it, 'written by build/android.groovy') }

// ---------- 5. kotlin-parcelize-compiler for the non-embeddable compiler ----------
def kv = P['kotlin.version']
def parcelIn = new File(session.localRepository.basedir, "org/jetbrains/kotlin/kotlin-parcelize-compiler/${kv}/kotlin-parcelize-compiler-${kv}.jar")
def parcelOut = new File(out, "kotlin-parcelize-compiler-${kv}-unshaded.jar")
if (!parcelOut.exists()) {
    def remapper = new Remapper() {
        @Override String map(String n) { n.startsWith('org/jetbrains/kotlin/com/intellij/') ? n.substring('org/jetbrains/kotlin/'.length()) : n }
    }
    new ZipFile(parcelIn).withCloseable { z ->
        new ZipOutputStream(new FileOutputStream(parcelOut)).withCloseable { zo ->
            z.entries().each { ZipEntry e ->
                if (e.directory) return
                byte[] b = z.getInputStream(e).bytes
                if (e.name.endsWith('.class')) {
                    def cw = new ClassWriter(0)
                    new ClassReader(b).accept(new ClassRemapper(cw, remapper), 0)
                    b = cw.toByteArray()
                }
                zo.putNextEntry(new ZipEntry(e.name)); zo.write(b); zo.closeEntry()
            }
        }
    }
}
