/*
 * Builds a Gradle project in a given directory with ProjectBuilder, applies the java plugin, runs
 * the build script class against that project and prints the settings the script left behind.
 * configure drives the order: build the project, apply the plugin, then run the script, so the
 * script can reach java extension properties. main takes the directory from the first argument and
 * turns any failure into exit code 1.
 */
import java.io.File;

import org.gradle.api.Project;
import org.gradle.api.artifacts.Configuration;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.plugins.JavaPluginExtension;
import org.gradle.api.tasks.testing.Test;
import org.gradle.testfixtures.ProjectBuilder;

/**
 * Does the host's part for the compiled build script: makes a real Gradle project in a folder, applies
 * the java plugin that the build's plugins block applied, runs the script on it and prints what it configured.
 */
public class RunBuildScript {

    public static Project configure(File projectDir) {
        Project project = ProjectBuilder.builder().withProjectDir(projectDir).build();
        // This must come before runScript: without the java plugin the script fails with a
        // MissingPropertyException naming sourceCompatibility, as the test checks.
        project.getPluginManager().apply("java");
        runScript(project);
        return project;
    }

    /** Does what Gradle does with a compiled build script: hands it the project and its services, then runs it. */
    static void runScript(Project project) {
        build_4yf3mged5drpdx3597epfdc2d script = new build_4yf3mged5drpdx3597epfdc2d();
        // init must precede run. The cast to ProjectInternal is there only to reach getServices,
        // so the Project passed in must be a ProjectInternal.
        script.init(project, ((ProjectInternal) project).getServices());
        script.run();
    }

    public static void main(String[] args) {
        try {
            // With no argument, args[0] throws ArrayIndexOutOfBoundsException, which the catch
            // below turns into exit code 1.
            print(configure(new File(args[0]).getAbsoluteFile()));
        } catch (Throwable t) {
            t.printStackTrace();
            System.exit(1);
        }
        // Gradle's memory manager thread is no daemon and would keep the JVM alive.
        System.exit(0);
    }

    private static void print(Project project) {
        System.out.println("group: " + project.getGroup());
        System.out.println("version: " + project.getVersion());
        System.out.println("sourceCompatibility: "
                + project.getExtensions().getByType(JavaPluginExtension.class).getSourceCompatibility());
        System.out.println("compileOnly extends: "
                + project.getConfigurations().getByName("compileOnly").getExtendsFrom().stream().map(Configuration::getName).toList());
        for (ArtifactRepository repository : project.getRepositories()) {
            // Every repository is cast to MavenArtifactRepository, so any other repository kind
            // throws ClassCastException, and main exits with 1.
            System.out.println("repository: " + repository.getName() + " " + ((MavenArtifactRepository) repository).getUrl());
        }
        for (Configuration configuration : project.getConfigurations()) {
            // Dependencies are listed per configuration, so a dependency declared in two
            // configurations, such as lombok in compileOnly and annotationProcessor, prints twice.
            for (Dependency dependency : configuration.getDependencies()) {
                System.out.println("dependency: " + configuration.getName() + " "
                        + dependency.getGroup() + ":" + dependency.getName());
            }
        }
        Test test = (Test) project.getTasks().getByName("test");
        System.out.println("test framework: " + test.getTestFramework().getClass().getSimpleName());
    }
}
