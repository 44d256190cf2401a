/*
 * Stand-in for ARouter's launcher (com.alibaba:arouter-api). The real one cannot run here: it reads
 * its route table from the classes that arouter-compiler generates into the APK's dex, and this
 * host has neither (no dex, no annotation processor). Written from the app's calls. The route
 * table is read instead from the app's own class files on the class path: every class under the
 * application's package that carries the real @com.alibaba.android.arouter.facade.annotation.Route
 * (CLASS retention, so it is read from the class file's annotations, not by reflection).
 */
package com.alibaba.android.arouter.launcher;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";
    private static final ARouter INSTANCE = new ARouter();

    private static Application application;
    /** path -> class name, read once. */
    private static Map<String, String> routes;

    private ARouter() {
    }

    /**
     * Only keeps the application; the route table is read on the first navigation, whereas ARouter
     * loads its route index during init.
     */
    public static void init(Application app) {
        application = app;
    }

    /**
     * Returns the instance even before init, unlike ARouter, which throws InitException until init
     * has run; here a navigation before init fails on the null application when the table is first
     * read.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Called by {@link Postcard#navigation()}. */
    public Object navigation(Postcard postcard) {
        String className = routes().get(postcard.getPath());
        // An unknown path only logs and returns null; ARouter also hands the lost route to the
        // NavigationCallback or a registered DegradeService.
        if (className == null) {
            Log.w(TAG, "There's no route matched: " + postcard.getPath());
            return null;
        }
        try {
            Class<?> target = Class.forName(className, false, ARouter.class.getClassLoader());
            if (Activity.class.isAssignableFrom(target)) {
                // Started from the application context, so it runs in a new task.
                final Intent intent = new Intent(application, target)
                        .putExtras(postcard.getExtras())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    application.startActivity(intent);
                } else {
                    new Handler(Looper.getMainLooper()).post(() -> application.startActivity(intent));
                }
                return null;
            }
            if (androidx.fragment.app.Fragment.class.isAssignableFrom(target)) {
                androidx.fragment.app.Fragment fragment =
                        (androidx.fragment.app.Fragment) target.getConstructor().newInstance();
                fragment.setArguments(postcard.getExtras());
                return fragment;
            }
            // Provider routes are not served here: ARouter returns the IProvider instance for
            // them, while this stub gives null for any class that is neither an activity nor a
            // fragment.
            Log.w(TAG, "Route " + postcard.getPath() + " is neither an activity nor a fragment");
            return null;
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "Cannot open route " + postcard.getPath(), e);
            return null;
        }
    }

    private static synchronized Map<String, String> routes() {
        if (routes == null) {
            routes = new HashMap<>();
            String root = application.getPackageName().replace('.', '/');
            try {
                Enumeration<URL> urls = ARouter.class.getClassLoader().getResources(root);
                while (urls.hasMoreElements()) {
                    URL url = urls.nextElement();
                    if ("file".equals(url.getProtocol())) {
                        File dir = new File(URLDecoder.decode(url.getPath(), "UTF-8"));
                        scanDirectory(dir, root, routes);
                    } else if ("jar".equals(url.getProtocol())) {
                        JarURLConnection connection = (JarURLConnection) url.openConnection();
                        connection.setUseCaches(false);
                        try (JarFile jar = connection.getJarFile()) {
                            Enumeration<JarEntry> entries = jar.entries();
                            while (entries.hasMoreElements()) {
                                JarEntry entry = entries.nextElement();
                                if (entry.getName().startsWith(root + "/") && entry.getName().endsWith(".class")) {
                                    try (InputStream in = jar.getInputStream(entry)) {
                                        addRoute(entry.getName(), readAll(in), routes);
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (IOException e) {
                Log.e(TAG, "Cannot read the route table", e);
            }
        }
        return routes;
    }

    private static void scanDirectory(File dir, String relative, Map<String, String> out) throws IOException {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = relative + "/" + file.getName();
            if (file.isDirectory()) {
                scanDirectory(file, name, out);
            } else if (name.endsWith(".class")) {
                addRoute(name, Files.readAllBytes(file.toPath()), out);
            }
        }
    }

    private static void addRoute(String entryName, byte[] classFile, Map<String, String> out) throws IOException {
        String path = routePath(classFile);
        if (path != null) {
            String className = entryName.substring(0, entryName.length() - ".class".length()).replace('/', '.');
            out.put(path, className);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The path of the class's @Route annotation, or null; read from the class file format. */
    private static String routePath(byte[] classFile) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(classFile));
        in.skipBytes(8); // magic, minor and major version
        int poolSize = in.readUnsignedShort();
        String[] utf8 = new String[poolSize];
        for (int i = 1; i < poolSize; i++) {
            int tag = in.readUnsignedByte();
            switch (tag) {
                case 1: utf8[i] = in.readUTF(); break;
                case 7: case 8: case 16: case 19: case 20: in.skipBytes(2); break;
                case 15: in.skipBytes(3); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: in.skipBytes(4); break;
                case 5: case 6: in.skipBytes(8); i++; break;
                default: throw new IOException("Bad constant pool tag " + tag);
            }
        }
        in.skipBytes(6); // access flags, this class, super class
        in.skipBytes(2 * in.readUnsignedShort()); // interfaces
        for (int k = 0; k < 2; k++) { // fields, then methods
            int count = in.readUnsignedShort();
            for (int i = 0; i < count; i++) {
                in.skipBytes(6);
                int attributes = in.readUnsignedShort();
                for (int a = 0; a < attributes; a++) {
                    in.skipBytes(2);
                    in.skipBytes(in.readInt());
                }
            }
        }
        int attributes = in.readUnsignedShort();
        for (int a = 0; a < attributes; a++) {
            String name = utf8[in.readUnsignedShort()];
            int length = in.readInt();
            if (!"RuntimeInvisibleAnnotations".equals(name) && !"RuntimeVisibleAnnotations".equals(name)) {
                in.skipBytes(length);
                continue;
            }
            int annotations = in.readUnsignedShort();
            for (int n = 0; n < annotations; n++) {
                String type = utf8[in.readUnsignedShort()];
                int pairs = in.readUnsignedShort();
                for (int p = 0; p < pairs; p++) {
                    String element = utf8[in.readUnsignedShort()];
                    if (ROUTE.equals(type) && "path".equals(element) && peekTag(in) == 's') {
                        in.skipBytes(1);
                        return utf8[in.readUnsignedShort()];
                    }
                    skipElementValue(in);
                }
            }
        }
        return null;
    }

    private static int peekTag(DataInputStream in) throws IOException {
        in.mark(1);
        int tag = in.readUnsignedByte();
        in.reset();
        return tag;
    }

    private static void skipElementValue(DataInputStream in) throws IOException {
        int tag = in.readUnsignedByte();
        switch (tag) {
            case 'e': in.skipBytes(4); break;
            case '@':
                in.skipBytes(2);
                int pairs = in.readUnsignedShort();
                for (int p = 0; p < pairs; p++) {
                    in.skipBytes(2);
                    skipElementValue(in);
                }
                break;
            case '[':
                int values = in.readUnsignedShort();
                for (int v = 0; v < values; v++) {
                    skipElementValue(in);
                }
                break;
            default: in.skipBytes(2); // a constant: B C D F I J S Z s c
        }
    }
}
