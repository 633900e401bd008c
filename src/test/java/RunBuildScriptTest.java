/*
 * Checks that running the script on a fresh project in a temporary directory yields the expected
 * group, version, Java level, configuration inheritance, a single Maven repository,
 * per-configuration dependencies and the JUnit Platform test framework. A second test shows that
 * runScript alone fails when the java plugin was never applied.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import groovy.lang.MissingPropertyException;
import org.gradle.api.JavaVersion;
import org.gradle.api.Project;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.internal.tasks.testing.junitplatform.JUnitPlatformTestFramework;
import org.gradle.api.plugins.JavaPluginExtension;
import org.gradle.api.tasks.testing.Test;
import org.gradle.testfixtures.ProjectBuilder;
import org.junit.jupiter.api.io.TempDir;

class RunBuildScriptTest {

    /**
     * JUnit supplies a new empty directory for each test, so no project state carries over between
     * the two tests.
     */
    @TempDir
    File dir;

    /**
     * Collects group:name pairs into a set, so versions and declaration order are not checked. A
     * configuration name that does not exist makes getByName throw instead of returning an empty
     * set.
     */
    private static Set<String> dependencies(Project project, String configuration) {
        return project.getConfigurations().getByName(configuration).getDependencies().stream()
                .map(d -> d.getGroup() + ":" + d.getName()).collect(Collectors.toSet());
    }

    @org.junit.jupiter.api.Test
    void scriptConfiguresTheJavaProject() {
        Project project = RunBuildScript.configure(dir);

        assertEquals("com.example", project.getGroup());
        assertEquals("0.0.1-SNAPSHOT", project.getVersion());
        assertEquals(JavaVersion.VERSION_1_8,
                project.getExtensions().getByType(JavaPluginExtension.class).getSourceCompatibility());
        // compileOnly must inherit from annotationProcessor and from nothing else.
        assertEquals(Set.of("annotationProcessor"), project.getConfigurations().getByName("compileOnly")
                .getExtendsFrom().stream().map(Configuration::getName).collect(Collectors.toSet()));
        // A List, not a Set, so exactly one repository is allowed, and its URL string must keep
        // the trailing slash.
        assertEquals(List.of("https://repo.maven.apache.org/maven2/"), project.getRepositories().stream()
                .map(r -> ((MavenArtifactRepository) r).getUrl().toString()).collect(Collectors.toList()));
        assertEquals(Set.of("org.springframework.boot:spring-boot-starter-web"), dependencies(project, "implementation"));
        assertEquals(Set.of("org.projectlombok:lombok"), dependencies(project, "compileOnly"));
        assertEquals(Set.of("org.projectlombok:lombok"), dependencies(project, "annotationProcessor"));
        assertEquals(Set.of("org.springframework.boot:spring-boot-starter-test"), dependencies(project, "testImplementation"));
        assertEquals(JUnitPlatformTestFramework.class,
                ((Test) project.getTasks().getByName("test")).getTestFramework().getClass());
    }

    @org.junit.jupiter.api.Test
    void withoutTheJavaPluginRunFailsWithGradlesOwnException() {
        Project project = ProjectBuilder.builder().withProjectDir(dir).build();

        // The project here never had the java plugin applied, so runScript is called directly
        // instead of going through configure.
        MissingPropertyException e = assertThrows(MissingPropertyException.class, () -> RunBuildScript.runScript(project));
        // The missing property is sourceCompatibility, which the script expects the java plugin's
        // extension to provide.
        assertEquals("sourceCompatibility", e.getProperty());
    }
}
