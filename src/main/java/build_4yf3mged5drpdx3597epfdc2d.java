/*
 * Runs a Gradle project build script: it sets three project properties, then calls the script
 * methods named in the call-site table, handing each a new closure from its sibling classes. The
 * first closure calls compileOnly with a nested closure that calls extendsFrom with the
 * annotationProcessor property. Later closures call mavenCentral, then declare four dependency
 * coordinates, then call useJUnitPlatform. Every dynamic call goes through the shared, lazily
 * cached call-site array.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class build_4yf3mged5drpdx3597epfdc2d extends ProjectScript implements ScriptOrigin {
    private static final String originalClassName = "_BuildScript_";
    private static final String contentHash = "b1317f4edbe9d2c30868a61c7206acdb";

    public String getOriginalClassName() {
        return originalClassName;
    }

    public String getContentHash() {
        return contentHash;
    }

    public build_4yf3mged5drpdx3597epfdc2d() {
        super();
        getCallSiteArray();
    }

    public Object run() {
        try {
            CallSite[] callSites = getCallSiteArray();
            // The three properties are set on this script before any closure runs.
            ScriptBytecodeAdapter.setGroovyObjectProperty("com.example", build_4yf3mged5drpdx3597epfdc2d.class, this, "group");
            ScriptBytecodeAdapter.setGroovyObjectProperty("0.0.1-SNAPSHOT", build_4yf3mged5drpdx3597epfdc2d.class, this, "version");
            ScriptBytecodeAdapter.setGroovyObjectProperty("1.8", build_4yf3mged5drpdx3597epfdc2d.class, this, "sourceCompatibility");
            // Each closure gets this script as both owner and this object, so names called inside
            // it resolve against the script.
            callSites[0].callCurrent(this, new build_4yf3mged5drpdx3597epfdc2d$_run_closure1(this, this));
            callSites[1].callCurrent(this, new build_4yf3mged5drpdx3597epfdc2d$_run_closure2(this, this));
            callSites[2].callCurrent(this, new build_4yf3mged5drpdx3597epfdc2d$_run_closure3(this, this));
            // Whatever the test call returns becomes the result of run().
            return callSites[3].callCurrent(this, new build_4yf3mged5drpdx3597epfdc2d$_run_closure4(this, this));
        } catch (Throwable t) {
            // Rethrows any Throwable as unchecked, so run() needs no throws clause.
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;

    protected MetaClass $getStaticMetaClass() {
        // Only the exact class uses the cached ClassInfo; a subclass gets a meta class from
        // initMetaClass.
        if (getClass() != build_4yf3mged5drpdx3597epfdc2d.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo localClassInfo = $staticClassInfo;
            // The ClassInfo is looked up on first use and kept in the static field after that.
            if (localClassInfo == null) {
                localClassInfo = ClassInfo.getClassInfo(getClass());
                $staticClassInfo = localClassInfo;
            }
            return localClassInfo.getMetaClass();
        }
    }

    private static void fillCallSiteNames(String[] callSiteNames) {
        // Each index here must match the callSites index used in run(), from 0 to 3.
        callSiteNames[0] = "configurations";
        callSiteNames[1] = "repositories";
        callSiteNames[2] = "dependencies";
        callSiteNames[3] = "test";
    }

    private static CallSiteArray createCallSiteArray() {
        String[] callSiteNames = new String[4];
        fillCallSiteNames(callSiteNames);
        return new CallSiteArray(build_4yf3mged5drpdx3597epfdc2d.class, callSiteNames);
    }

    private static SoftReference<CallSiteArray> callSiteArray;

    // Rebuilds the cached call sites when they were never built or have been collected.
    private static CallSite[] getCallSiteArray() {
        CallSiteArray array;
        if (callSiteArray == null || (array = callSiteArray.get()) == null) {
            array = instrumentedCallSiteArray();
            callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    private static CallSiteArray instrumentedCallSiteArray() {
        CallSiteArray array = createCallSiteArray();
        // The array passes through Gradle's instrumentation before it is cached, so every rebuilt
        // copy gets the same treatment.
        Instrumented.groovyCallSites(array);
        return array;
    }
}
