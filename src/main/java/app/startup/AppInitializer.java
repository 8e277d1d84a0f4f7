/*
 * Runs the startup initializers that the application metadata names. It finds Initializer classes
 * in a metadata Bundle and creates each one after its dependencies, depth-first. Each result is
 * cached by class in results, so no class is created twice. A per-run visiting set detects
 * dependency cycles. The single instance is shared through double-checked locking.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import app.errors.UnsupportedOperation;
import app.platform.LocaleUtil;

import com.ixrator.unimetype.android.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppInitializer {
    public final Context appContext;
    public final HashSet discoveredInitializers;
    public final HashMap results;
    public static final Object lock = new Object();
    public static volatile AppInitializer instance;

    public AppInitializer(Context appContext) {
        // Keeps the application context, not the context passed in, so the process-wide singleton
        // does not hold a shorter-lived context.
        this.appContext = appContext.getApplicationContext();
        this.discoveredInitializers = new HashSet();
        this.results = new HashMap();
    }

    public static AppInitializer getInstance(Context appContext) {
        // The unlocked check skips synchronization once the instance exists. The check under lock
        // stops two threads that both saw null from each building one. The volatile field makes
        // the finished object visible to other threads.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(appContext);
                }
            }
        }
        return instance;
    }

    // Creates the initializer after its dependencies; meeting a class that is still in progress means a cycle.
    public final Object doInitialize(Class type, HashSet visiting) {
        Object result;
        boolean tracing = LocaleUtil.isTraceEnabled();
        try {
            if (tracing) {
                LocaleUtil.beginTraceSection(type.getSimpleName());
            }
            // For A depending on B and B depending on A, this throws on the second visit to A. B's
            // catch then wraps the exception, and A's catch wraps it again.
            if (visiting.contains(type)) {
                String message = "Cannot initialize " + type.getName() + ". Cycle detected.";
                throw new IllegalStateException(message);
            }
            // A class already created, as a dependency or as a discovered entry, is returned from
            // the cache instead of being built again.
            if (!(results.containsKey(type))) {
                visiting.add(type);
                try {
                    // Each Initializer needs a no-argument constructor. Reflection failures and
                    // exceptions from dependencies or create() are all wrapped in
                    // UnsupportedOperation.
                    Initializer initializer = (Initializer) type.getDeclaredConstructor(null).newInstance(null);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Object dependency : dependencies) {
                            if (!results.containsKey(dependency)) {
                                doInitialize((Class) dependency, visiting);
                            }
                        }
                    }
                    result = initializer.create(appContext);
                    visiting.remove(type);
                    // The result is stored only after create() succeeds, so later callers and
                    // dependents reuse this same object.
                    results.put(type, result);
                } catch (java.lang.Throwable e1) {
                    throw new UnsupportedOperation(e1);
                }
            } else {
                result = results.get(type);
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }

    public final void discoverAndInitialize(Bundle bundle) {
        // Only metadata entries whose value equals this string resource count as initializers. The
        // entry's key is read as the class name.
        String startupKey = appContext.getString(R.string.androidx_startup);
        // A null bundle does nothing.
        if (bundle != null) {
            try {
                HashSet visiting = new HashSet();
                for (String key : bundle.keySet()) {
                    if (startupKey.equals(bundle.getString(key, null))) {
                        // An unknown class name throws ClassNotFoundException, which is rethrown
                        // wrapped as UnsupportedOperation.
                        Class type = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(type)) {
                            discoveredInitializers.add(type);
                        }
                    }
                }
                // Discovery finishes before any creation starts. The set gives no fixed order
                // among discovered classes; only dependencies are guaranteed to come first.
                for (Object discovered : discoveredInitializers) {
                    doInitialize((Class) discovered, visiting);
                }
            } catch (java.lang.ClassNotFoundException e2) {
                throw new UnsupportedOperation(e2);
            }
        }
    }
}
