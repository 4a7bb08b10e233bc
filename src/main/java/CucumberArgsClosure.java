import groovy.lang.Closure;
import groovy.lang.MetaClass;
import groovy.lang.Reference;
import groovy.transform.Generated;

import java.lang.ref.SoftReference;
import java.util.List;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.GStringImpl;
import org.codehaus.groovy.runtime.GeneratedClosure;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.codehaus.groovy.runtime.typehandling.ShortTypeHandling;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public final class CucumberArgsClosure extends Closure implements GeneratedClosure, ScriptOrigin {
    private Reference tags;
    private static final String originalClassName = "_BuildScript_$_run_closure3$_closure5$_closure6";
    private static final String signature = "dc71867346cb126994040764b8039d7b";
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    @Override
    public String getOriginalClassName() {
        return originalClassName;
    }

    @Override
    public String getContentHash() {
        return signature;
    }

    public CucumberArgsClosure(Object _outerInstance, Object _thisObject, Reference tags) {
        super(_outerInstance, _thisObject);
        $getCallSiteArray();
        this.tags = tags;
    }

    public Object doCall(Object it) throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        ScriptBytecodeAdapter.setGroovyObjectProperty("cucumber.api.cli.Main", CucumberArgsClosure.class, this, "main");
        ScriptBytecodeAdapter.setGroovyObjectProperty(sites[0].callGetProperty(sites[1].callGetProperty(sites[2].callGroovyObjectGetProperty(this))), CucumberArgsClosure.class, this, "classpath");
        List args = ScriptBytecodeAdapter.createList(new Object[]{"-p", "pretty", "-p", new GStringImpl(new Object[]{sites[3].callGetProperty(sites[4].callGroovyObjectGetProperty(this))}, new String[]{"json:", "/cucumber/cucumber.json"}), "--glue", "Steps", "-t", this.tags.get(), new GStringImpl(new Object[]{sites[5].callGetProperty(sites[6].callGroovyObjectGetProperty(this))}, new String[]{"", "/src/test/java/features"})});
        ScriptBytecodeAdapter.setGroovyObjectProperty(args, CucumberArgsClosure.class, this, "args");
        return args;
    }

    @Generated
    public String getTags() {
        $getCallSiteArray();
        return ShortTypeHandling.castToString(this.tags.get());
    }

    @Generated
    public Object doCall() throws Throwable {
        $getCallSiteArray();
        return this.doCall(null);
    }

    protected MetaClass $getStaticMetaClass() {
        if (this.getClass() != CucumberArgsClosure.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }

    private static void $createCallSiteArray_1(String[] ss) {
        ss[0] = "runtimeClasspath";
        ss[1] = "test";
        ss[2] = "sourceSets";
        ss[3] = "baseDir";
        ss[4] = "reporting";
        ss[5] = "projectDir";
        ss[6] = "project";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] ss = new String[7];
        $createCallSiteArray_1(ss);
        return new CallSiteArray(CucumberArgsClosure.class, ss);
    }

    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }
}
