/*
 * Replaces DexFile under Robolectric so that ARouter's start-up scan sees, in place of dex
 * entries, the class names in ARouter's routes package found on the test class path. The
 * constructor and close do nothing, and loadDex only wraps the given path, so no file is ever
 * opened. entries is where the work happens. It visits every class-path root holding the routes
 * directory, whether that root is a jar or a plain directory, and keeps only classes directly in
 * that package. It returns them through a TreeSet, so duplicates across roots collapse and the
 * order is sorted.
 */
package com.jalrevo.yidongbangong.shadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import dalvik.system.DexFile;

/**
 * Host side of the test runs: Robolectric has no dex files, so a dex file here lists the classes of
 * ARouter's route package found on the class path (ARouter's own and the generated tables), which
 * is what ARouter's scan at init looks for.
 */
@Implements(DexFile.class)
public class ShadowDexFile {

    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) throws IOException {
        // The shadowed constructor ignores the path, so both paths and flags have no effect.
        return new DexFile(sourcePathName);
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException {
        Set<String> names = new TreeSet<>();
        // getResources gives one URL per class-path entry containing the directory, so the routes
        // from several jars and the generated output are all merged.
        Enumeration<URL> roots = ShadowDexFile.class.getClassLoader().getResources(ROUTES);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("jar".equals(root.getProtocol())) {
                // Walks every entry of the whole jar; add keeps only the routes classes.
                JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    add(names, e.nextElement().getName());
                }
            } else {
                // The URL path is decoded because it escapes characters such as spaces. listFiles
                // gives null for a missing or non-directory path, which counts as an empty
                // directory here.
                File[] files = new File(URLDecoder.decode(root.getPath(), "UTF-8")).listFiles();
                for (File file : files == null ? new File[0] : files) {
                    add(names, ROUTES + "/" + file.getName());
                }
            }
        }
        return Collections.enumeration(names);
    }

    private static void add(Set<String> names, String path) {
        // For example, com/alibaba/android/arouter/routes/X.class becomes
        // com.alibaba.android.arouter.routes.X, while routes/sub/Y.class is dropped because a
        // slash follows the prefix, and non-class files are dropped too.
        if (path.startsWith(ROUTES + "/") && path.endsWith(".class") && path.indexOf('/', ROUTES.length() + 1) < 0) {
            names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
        }
    }

    @Implementation
    protected void close() {
    }
}
