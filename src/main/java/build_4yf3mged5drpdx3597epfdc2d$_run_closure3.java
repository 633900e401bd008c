import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class build_4yf3mged5drpdx3597epfdc2d$_run_closure3 extends Closure implements GeneratedClosure, ScriptOrigin {
    private static final String originalClassName = "_BuildScript_$_run_closure3";
    private static final String contentHash = "9867699a1fec6c81155b6a63b7ed6acf";

    public String getOriginalClassName() {
        return originalClassName;
    }

    public String getContentHash() {
        return contentHash;
    }

    public build_4yf3mged5drpdx3597epfdc2d$_run_closure3(Object owner, Object thisObject) {
        super(owner, thisObject);
        getCallSiteArray();
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] callSites = getCallSiteArray();
        callSites[0].callCurrent(this, "org.springframework.boot:spring-boot-starter-web");
        callSites[1].callCurrent(this, "org.projectlombok:lombok");
        callSites[2].callCurrent(this, "org.projectlombok:lombok");
        return callSites[3].callCurrent(this, "org.springframework.boot:spring-boot-starter-test");
    }

    @Generated
    public Object doCall() throws Throwable {
        getCallSiteArray();
        return doCall(null);
    }

    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;

    protected MetaClass $getStaticMetaClass() {
        if (getClass() != build_4yf3mged5drpdx3597epfdc2d$_run_closure3.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo localClassInfo = $staticClassInfo;
            if (localClassInfo == null) {
                localClassInfo = ClassInfo.getClassInfo(getClass());
                $staticClassInfo = localClassInfo;
            }
            return localClassInfo.getMetaClass();
        }
    }

    private static void fillCallSiteNames(String[] callSiteNames) {
        callSiteNames[0] = "implementation";
        callSiteNames[1] = "compileOnly";
        callSiteNames[2] = "annotationProcessor";
        callSiteNames[3] = "testImplementation";
    }

    private static CallSiteArray createCallSiteArray() {
        String[] callSiteNames = new String[4];
        fillCallSiteNames(callSiteNames);
        return new CallSiteArray(build_4yf3mged5drpdx3597epfdc2d$_run_closure3.class, callSiteNames);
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
        Instrumented.groovyCallSites(array);
        return array;
    }
}
