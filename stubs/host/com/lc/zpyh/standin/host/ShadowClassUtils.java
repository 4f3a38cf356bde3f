package com.lc.zpyh.standin.host;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Stand-in for the host's part of ARouter: on a device ARouter finds its route tables by scanning
 * the APK's dex files, and under Robolectric there are none. This shadow answers the classes of the
 * asked package from the class path (directories and jars) instead, and resets ARouter's static
 * state between tests, as a new process would.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils", isInAndroidSdk = false)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> classNames = new HashSet<>();
        String path = packageName.replace('.', '/');
        Enumeration<URL> roots = ShadowClassUtils.class.getClassLoader().getResources(path);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("jar".equals(root.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                        add(classNames, entries.nextElement().getName(), path);
                    }
                }
            } else {
                File[] files = new File(root.toURI()).listFiles();
                for (File file : files == null ? new File[0] : files) {
                    add(classNames, path + "/" + file.getName(), path);
                }
            }
        }
        return classNames;
    }

    private static void add(Set<String> classNames, String entry, String path) {
        if (entry.startsWith(path + "/") && entry.endsWith(".class") && entry.indexOf('/', path.length() + 1) < 0) {
            classNames.add(entry.substring(0, entry.length() - 6).replace('/', '.'));
        }
    }

    @Resetter
    public static void reset() {
        ReflectionHelpers.setStaticField(com.alibaba.android.arouter.launcher.ARouter.class, "hasInit", false);
        Class<?> router = ReflectionHelpers.loadClass(ShadowClassUtils.class.getClassLoader(), "com.alibaba.android.arouter.launcher._ARouter");
        ReflectionHelpers.setStaticField(router, "hasInit", false);
        ReflectionHelpers.setStaticField(router, "mContext", null);
        ReflectionHelpers.setStaticField(router, "interceptorService", null);
        Class<?> interceptors = ReflectionHelpers.loadClass(ShadowClassUtils.class.getClassLoader(), "com.alibaba.android.arouter.core.InterceptorServiceImpl");
        ReflectionHelpers.setStaticField(interceptors, "interceptorHasInit", false);
        ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(ShadowClassUtils.class.getClassLoader(), "com.alibaba.android.arouter.core.Warehouse"), "clear");
    }
}
