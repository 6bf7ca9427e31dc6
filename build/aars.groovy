// Run by gmavenplus in the initialize phase. Maven never puts an AAR on a class path: each
// resolved AAR is unpacked under target/aars and its artifact swapped for its classes.jar, so
// kotlinc, javac and Surefire see it. Then one aapt run over the app's res and every AAR's res
// writes R.java for the app and each library package, and the resource apk Robolectric reads.
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def unzip(File zip, File dir) {
    new java.util.zip.ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(dir, e.name)
            if (e.directory) return
            out.parentFile.mkdirs()
            out.bytes = z.getInputStream(e).bytes
        }
    }
}

def target = new File(project.build.directory)
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
def frameworkRes = project.properties['framework.res']

// The android: attributes that aapt v1 knows, from the API 29 framework-res.apk.
def known = [] as Set
def dump = ['aapt', 'dump', 'resources', frameworkRes].execute()
dump.inputStream.eachLine { line ->
    def m = line =~ /android:attr\/(\w+)/
    if (m.find()) known << m.group(1)
}
dump.waitFor()

def artifacts = new LinkedHashSet(project.artifacts)
def resDirs = []
def packages = [] as LinkedHashSet
project.artifacts.findAll { it.type == 'aar' }.each { aar ->
    def dir = new File(target, "aars/${aar.groupId}-${aar.artifactId}-${aar.version}")
    if (!dir.exists()) {
        unzip(aar.file, dir)
    }
    def classes = new File(dir, 'classes.jar')
    if (classes.exists()) {
        aar.file = classes
        aar.artifactHandler = jarHandler
        new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { lib ->
            def extra = new DefaultArtifact(aar.groupId, "${aar.artifactId}-${lib.name - '.jar'}", aar.version,
                    aar.scope, 'jar', null, jarHandler)
            extra.file = lib
            artifacts << extra
        }
    } else {
        artifacts.remove(aar)
    }
    def res = new File(dir, 'res')
    def rtxt = new File(dir, 'R.txt')
    if (res.exists() || (rtxt.exists() && rtxt.length() > 0)) {
        packages << (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    }
    if (res.exists()) {
        // aapt v1 can't read <id name="x"/> nor android: attributes newer than its framework.
        def fixed = new File(target, "aar-res/${dir.name}")
        if (!fixed.exists()) {
            res.eachFileRecurse { src ->
                if (src.isDirectory()) return
                def f = new File(fixed, res.toPath().relativize(src.toPath()).toString())
                f.parentFile.mkdirs()
                f.bytes = src.bytes
                if (!f.name.endsWith('.xml')) return
                def text = f.text
                def out = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                out = out.replaceAll(/<attr name="android:(\w+)"\s*\/>/) { all, n -> n in known ? all : '' }
                out = out.replaceAll(/(?s)<item name="android:(\w+)">.*?<\/item>/) { all, n -> n in known ? all : '' }
                out = out.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, n -> n in known ? all : '' }
                if (out != text) f.text = out
            }
        }
        resDirs << fixed
    }
}
project.artifacts = artifacts

def gen = new File(target, 'generated-sources/aapt')
def apk = new File(target, 'aapt/resources.ap_')
gen.mkdirs()
apk.parentFile.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', "${project.basedir}/src/main/AndroidManifest.xml", '-I', frameworkRes,
           '-S', "${project.basedir}/src/main/res", '--custom-package', 'app']
resDirs.each { cmd += ['-S', it.path] }
if (packages) cmd += ['--extra-packages', packages.join(':')]
cmd += ['-J', gen.path, '-F', apk.path]
def proc = cmd.execute()
def err = new StringBuilder()
proc.consumeProcessOutput(new StringBuilder(), err)
if (proc.waitFor() != 0) {
    throw new IllegalStateException("aapt failed:\n${err}")
}
project.addCompileSourceRoot(gen.path)
