/*
 * Walks the target's class and its superclasses until it reaches a platform class, calling the
 * named static method on the first $$Icicle class it finds. Each generated class handles one level
 * of the hierarchy, so only the nearest level that has one is called.
 */
package zj.health.patient;

import android.app.Activity;
import android.os.Bundle;

import com.f2prateek.dart.Dart;

import java.lang.reflect.Method;

/**
 * Fills a target's fields: first an activity's intent extras (Dart), then the state that its
 * generated $$Icicle class saved. The $$Icicle classes are package-private, so they are called
 * through reflection with access granted.
 */
public final class BI {

    private BI() {
    }

    public static void restoreInstanceState(Object target, Bundle state) {
        if (target instanceof Activity) {
            Dart.inject((Activity) target);
        }
        // With no saved state, only the extras are applied, as on an activity's first creation.
        if (state != null) {
            invoke("restoreInstanceState", target, state);
        }
    }

    public static void saveInstanceState(Object target, Bundle outState) {
        invoke("saveInstanceState", target, outState);
    }

    private static void invoke(String name, Object target, Bundle bundle) {
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            String clsName = cls.getName();
            // The walk stops at android. and java. classes. A class with no generated $$Icicle is
            // skipped in favour of its superclass.
            if (clsName.startsWith("android.") || clsName.startsWith("java.")) {
                return;
            }
            Class<?> icicle;
            try {
                icicle = Class.forName(clsName + "$$Icicle", true, cls.getClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                // Looks the method up with this level's own class as the first parameter type,
                // matching the signature generated for that class.
                Method method = icicle.getDeclaredMethod(name, cls, Bundle.class);
                method.setAccessible(true);
                method.invoke(null, target, bundle);
            } catch (Exception e) {
                throw new IllegalStateException("Unable to " + name + " for " + clsName, e);
            }
            return;
        }
    }
}
