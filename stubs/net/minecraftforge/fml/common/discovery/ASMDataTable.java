// Stand-in for Forge 1.12.2's ASMDataTable (not Forge's code): getAll(annotation) finds the classes of
// the mod's package that carry that annotation, by scanning the mod's classes folder or jar.
package net.minecraftforge.fml.common.discovery;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.URISyntaxException;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ASMDataTable {
	private final Class<?> modClass;

	public ASMDataTable(Class<?> modClass) {
		this.modClass = modClass;
	}

	/**
	 * Finds only class-level annotations in the mod's own package and loads each class without
	 * initializing it, where Forge reads class files with ASM across all mods and also reports
	 * annotated fields and methods.
	 */
	public Set<ASMData> getAll(String annotation) {
		Set<ASMData> found = new LinkedHashSet<>();
		try {
			Path location = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
			try (FileSystem jar = Files.isDirectory(location) ? null : FileSystems.newFileSystem(location, (ClassLoader) null)) {
				Path root = jar == null ? location : jar.getPath("/");
				List<Path> classFiles;
				try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackage().getName().replace('.', '/')))) {
					classFiles = files.filter(file -> file.toString().endsWith(".class")).collect(Collectors.toList());
				}
				for (Path file : classFiles) {
					String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
					Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, modClass.getClassLoader());
					for (Annotation present : type.getDeclaredAnnotations())
						if (present.annotationType().getName().equals(annotation))
							found.add(new ASMData(type.getName()));
				}
			}
		} catch (IOException | URISyntaxException | ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
		return found;
	}

	public static class ASMData {
		private final String className;

		public ASMData(String className) {
			this.className = className;
		}

		public String getClassName() {
			return className;
		}
	}
}
