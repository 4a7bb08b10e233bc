/*
 * Checks what BuildScript does to a project that ProjectBuilder creates fresh in a per-test
 * temporary directory: the plugin, coordinates, single repository, dependencies and test tasks it
 * declares. In RunAllTest it also checks which Cucumber scenarios runAllTest's actions execute for
 * a given tags property, reading them back from the JSON report the actions write. Nothing carries
 * over between tests except JVM system properties, and run restores the one it sets.
 */
import java.io.File;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import groovy.json.JsonSlurper;
import org.gradle.api.Action;
import org.gradle.api.Project;
import org.gradle.api.Task;
import org.gradle.api.artifacts.ArtifactRepositoryContainer;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.tasks.testing.Test;
import org.gradle.api.tasks.testing.junitplatform.JUnitPlatformOptions;
import org.gradle.testfixtures.ProjectBuilder;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BuildScriptTest {
    /**
     * JUnit supplies a new empty directory for each test, including those of the nested class, and
     * deletes it afterwards.
     */
    @TempDir
    File projectDir;

    // As Gradle does: build the project, then init BuildScript with it and its services and run it.
    private Project configure() {
        Project project = ProjectBuilder.builder()
                .withProjectDir(projectDir)
                .withGradleUserHomeDir(new File(System.getProperty("user.home"), ".gradle"))
                .build();
        BuildScript script = new BuildScript();
        script.init(project, ((ProjectInternal) project).getServices());
        script.run();
        return project;
    }

    /**
     * Each dependency becomes group:name:version in declaration order, so the list comparisons
     * below also check that order.
     */
    private static List<String> dependencies(Project project, String configuration) {
        return project.getConfigurations().getByName(configuration).getDependencies().stream()
                .map(dependency -> dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion())
                .collect(Collectors.toList());
    }

    @org.junit.jupiter.api.Test
    void configuresTheProject() {
        Project project = configure();

        assertTrue(project.getPluginManager().hasPlugin("java"));
        assertEquals("org.example", project.getGroup());
        assertEquals("1.0-SNAPSHOT", project.getVersion());
        assertEquals(1, project.getRepositories().size());
        assertEquals(URI.create(ArtifactRepositoryContainer.MAVEN_CENTRAL_URL),
                ((MavenArtifactRepository) project.getRepositories().get(0)).getUrl());
        assertEquals(List.of("io.appium:java-client:7.6.0", "io.cucumber:cucumber-java:7.2.3"),
                dependencies(project, "implementation"));
        assertEquals(List.of("org.junit.jupiter:junit-jupiter-api:5.8.2"), dependencies(project, "testImplementation"));
        assertEquals(List.of("org.junit.jupiter:junit-jupiter-engine:5.8.2"), dependencies(project, "testRuntimeOnly"));
        assertInstanceOf(JUnitPlatformOptions.class, ((Test) project.getTasks().getByName("test")).getOptions());
        Task runAllTest = project.getTasks().getByName("runAllTest");
        assertInstanceOf(Test.class, runAllTest);
        // containsAll lets runAllTest depend on further tasks as long as clean and build are among
        // them.
        assertTrue(runAllTest.getTaskDependencies().getDependencies(runAllTest).stream()
                .map(Task::getName).collect(Collectors.toSet()).containsAll(Set.of("clean", "build")));
    }

    @Nested
    class RunAllTest {
        // Runs runAllTest's actions on a feature with a @wip scenario and an untagged one, the glue in
        // Steps on the project's test runtime classpath; answers each scenario in the report with the
        // statuses of its steps.
        private List<String> run(String tags) throws Exception {
            // The feature is written under the project directory before configure runs;
            // createDirectories also creates any missing parents.
            Path features = Files.createDirectories(projectDir.toPath().resolve("src/test/java/features"));
            Files.writeString(features.resolve("tags.feature"), String.join("\n",
                    "Feature: Tags",
                    "  @wip",
                    "  Scenario: Work in progress",
                    "    Given a step that passes",
                    "  Scenario: Finished",
                    "    Given a step that passes",
                    ""));
            Project project = configure();
            // The directory or archive holding the compiled Steps classes, turned from a
            // code-source URL into a File through its URI.
            File glue = new File(Steps.PassingSteps.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            // Added after configure and before any action runs, since the actions' runtime
            // classpath must include the glue for the scenario steps to match.
            project.getDependencies().add("testRuntimeOnly", project.files(glue));
            Task runAllTest = project.getTasks().getByName("runAllTest");
            // With null the property stays unset, so the actions see no tags at all.
            if (tags != null) {
                System.setProperty("tags", tags);
            }
            try {
                for (Action<? super Task> action : runAllTest.getActions()) {
                    action.execute(runAllTest);
                }
            } finally {
                // Clearing in finally keeps a failed run from leaving tags set for later tests in
                // the same JVM.
                System.clearProperty("tags");
            }
            // JsonSlurper returns Object, hence the raw cast; the report is a list of features
            // whose elements are scenarios, each with steps carrying a result status.
            List<Map<String, List<Map<String, Object>>>> report = (List) new JsonSlurper()
                    .parse(new File(projectDir, "build/reports/cucumber/cucumber.json"));
            // A scenario named Finished with one passing step becomes "Finished [passed]", the
            // name followed by the status list's toString.
            return report.stream().flatMap(feature -> feature.get("elements").stream())
                    .map(scenario -> scenario.get("name") + " " + ((List<Map<String, Map<String, Object>>>) scenario.get("steps"))
                            .stream().map(step -> step.get("result").get("status")).collect(Collectors.toList()))
                    .collect(Collectors.toList());
        }

        @org.junit.jupiter.api.Test
        void runsTheScenariosOfTheTagsProperty() throws Exception {
            assertEquals(List.of("Work in progress [passed]"), run("@wip"));
        }

        @org.junit.jupiter.api.Test
        void leavesOutWipScenariosWhenNoTagsAreGiven() throws Exception {
            assertEquals(List.of("Finished [passed]"), run(null));
        }
    }
}
