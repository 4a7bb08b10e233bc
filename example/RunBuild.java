// Stands in for Gradle's launcher, which no registry serves: run from the folder of a Gradle project
// with the gradle command's arguments (-Dname=value sets a system property, every other argument is a
// task), it builds that project with Gradle's ProjectBuilder, runs BuildScript on it and executes the
// actions of each named task in the order given. JavaCompile's own action needs Gradle's execution
// engine, which ProjectBuilder lacks, so a JavaCompile task is compiled with the JDK's compiler from
// the task's own source files, classpath and destination directory.
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.tools.ToolProvider;

import org.gradle.api.Action;
import org.gradle.api.Project;
import org.gradle.api.Task;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.tasks.compile.JavaCompile;
import org.gradle.testfixtures.ProjectBuilder;

/**
 * main reads the arguments in order, turning each -D pair into a system property and queuing the
 * rest as task names. It then builds the project from the working directory, lets BuildScript
 * configure it and runs the queued tasks one by one, handing JavaCompile tasks to compile. A
 * throwable from any stage prints its stack trace and ends the process with status 1; otherwise it
 * ends with 0.
 */
public class RunBuild {
    public static void main(String[] args) {
        try {
            List<String> taskNames = new ArrayList<>();
            for (String arg : args) {
                if (arg.startsWith("-D")) {
                    // For -Dtags=@wip, eq is 6, giving name tags and value @wip; any later '='
                    // signs stay in the value, and an argument with no '=' makes substring throw,
                    // ending the run with status 1.
                    int eq = arg.indexOf('=');
                    System.setProperty(arg.substring(2, eq), arg.substring(eq + 1));
                } else {
                    taskNames.add(arg);
                }
            }
            Project project = ProjectBuilder.builder()
                    .withProjectDir(new File("").getAbsoluteFile())
                    .withGradleUserHomeDir(new File(System.getProperty("user.home"), ".gradle"))
                    .build();
            BuildScript script = new BuildScript();
            script.init(project, ((ProjectInternal) project).getServices());
            script.run();
            for (String name : taskNames) {
                // Only the named task's own actions run, never the tasks it depends on, and an
                // unknown name throws before any later task starts.
                Task task = project.getTasks().getByName(name);
                System.out.println("> Task :" + name);
                if (task instanceof JavaCompile) {
                    compile((JavaCompile) task);
                } else {
                    for (Action<? super Task> action : task.getActions()) {
                        action.execute(task);
                    }
                }
            }
            System.exit(0);
        } catch (Throwable t) {
            t.printStackTrace();
            System.exit(1);
        }
    }

    private static void compile(JavaCompile task) {
        List<String> javacArgs = new ArrayList<>(List.of(
                "-d", task.getDestinationDirectory().get().getAsFile().getPath(),
                "-cp", task.getClasspath().getAsPath()));
        task.getSource().forEach(file -> javacArgs.add(file.getPath()));
        // Null streams mean the standard ones, so javac's diagnostics go to standard error; a
        // nonzero status throws, which main turns into exit status 1.
        if (ToolProvider.getSystemJavaCompiler().run(null, null, null, javacArgs.toArray(new String[0])) != 0) {
            throw new IllegalStateException("Compilation failed for task " + task.getPath());
        }
    }
}
