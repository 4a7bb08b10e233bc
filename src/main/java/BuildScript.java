/*
 * Gradle build script as a Groovy-runtime class: run applies the Java plugin, sets group and
 * version, configures repositories and dependencies through closure objects, registers a
 * runAllTest task of type Test that depends on clean and build, then configures the test task.
 * Every dynamic call goes through a static CallSite array named by $createCallSiteArray_1 and
 * fetched lazily by $getCallSiteArray, so slot indexes used in run and getTags must match those
 * names.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.codehaus.groovy.runtime.typehandling.ShortTypeHandling;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.api.tasks.testing.Test;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class BuildScript extends ProjectScript implements ScriptOrigin {
    private static final String originalClassName = "_BuildScript_";
    private static final String signature = "665856493f9a0294be6ff1c28a23965f";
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

    public BuildScript() {
        // Builds the call sites up front so run starts with a filled cache.
        $getCallSiteArray();
    }

    public Object run() {
        try {
            CallSite[] sites = $getCallSiteArray();
            // Slot 7 is "apply", so the plugin is applied before any other call even though its
            // slot comes last.
            sites[7].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"plugin", "java"}));
            sites[0].callCurrent(this, "org.example");
            sites[1].callCurrent(this, "1.0-SNAPSHOT");
            sites[2].callCurrent(this, new RepositoriesClosure(this, this));
            sites[3].callCurrent(this, new DependenciesClosure(this, this));
            // Arguments are the options map, the task name and the configuring closure, in that
            // order.
            sites[4].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"type", Test.class, "dependsOn", ScriptBytecodeAdapter.createList(new Object[]{"clean", "build"})}), "runAllTest", new RunAllTestClosure(this, this));
            return sites[5].callCurrent(this, new JUnitPlatformClosure(this, this));
        } catch (Throwable t) {
            // Any Throwable from the dynamic calls is rethrown unchecked, so run declares no
            // checked exceptions.
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

    // Cucumber tag expression from the "tags" system property, "not @wip" when unset
    private String getTags() throws Throwable {
        CallSite[] sites = $getCallSiteArray();
        Object tags = sites[6].call(System.class, "tags");
        // Example: with -Dtags=@smoke the result is "@smoke"; with no property set the null check
        // picks the default.
        return ScriptBytecodeAdapter.compareNotEqual(tags, null) ? ShortTypeHandling.castToString(tags) : "not @wip";
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses get a metaclass resolved for their own type instead of the cached one.
        if (this.getClass() != BuildScript.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        }
        ClassInfo info = $staticClassInfo;
        if (info == null) {
            $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
        }
        return info.getMetaClass();
    }

    private static void $createCallSiteArray_1(String[] ss) {
        ss[0] = "group";
        ss[1] = "version";
        ss[2] = "repositories";
        ss[3] = "dependencies";
        ss[4] = "task";
        ss[5] = "test";
        ss[6] = "getProperty";
        ss[7] = "apply";
    }

    private static CallSiteArray $createCallSiteArray() {
        // Size 8 covers slots 0 through 7; a new call needs a larger array and its name here.
        String[] ss = new String[8];
        $createCallSiteArray_1(ss);
        return new CallSiteArray(BuildScript.class, ss);
    }

    // Lazily builds the call sites and caches them behind a soft reference
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // The garbage collector may clear the soft reference, and then the sites are rebuilt and
        // cached again.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference<>(array);
        }
        return array.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        // The array goes through Gradle's Instrumented hook before it is cached or used.
        Instrumented.groovyCallSites(array);
        return array;
    }
}
