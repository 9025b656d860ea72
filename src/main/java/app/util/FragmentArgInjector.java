/*
 * Copies Fragment arguments into fields marked with BundleArg by reflection, matching each field
 * to a Bundle key and reading the value with the getter for the field's type.
 */
package app.util;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;

public final class FragmentArgInjector {

    public static final FragmentArgInjector instance = new FragmentArgInjector();

    private FragmentArgInjector() {
    }

    /**
     * Does nothing when the fragment has no arguments Bundle.
     */
    public final void injectArgs(Fragment fragment) {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            injectFields(fragment, arguments);
        }
    }

    public final void injectFields(Object target, Bundle arguments) {
        // getDeclaredFields returns only fields declared on the target's own class, so annotated
        // fields inherited from a superclass are not filled.
        Field[] declaredFields = target.getClass().getDeclaredFields();
        for (Field item : declaredFields) {
            if (!item.isAnnotationPresent(BundleArg.class)) continue;
            BundleArg annotation = item.getAnnotation(BundleArg.class);
            if (annotation == null) continue;
            // An empty annotation value falls back to the field name, so @BundleArg on a field
            // named "count" reads the key "count".
            String name = TextUtils.isEmpty(annotation.value()) ? item.getName() : annotation.value();
            // Absent keys are skipped, so the field keeps its initializer value rather than being
            // reset to a default.
            if (!arguments.containsKey(name)) continue;
            Object value;
            Class<?> type = item.getType();
            // Types are compared exactly, so primitive fields use typed getters while boxed types
            // such as Integer fall through to getSerializable.
            if (type == boolean.class) {
                value = arguments.getBoolean(name, false);
            } else if (type == int.class) {
                value = arguments.getInt(name, 0);
            } else if (type == long.class) {
                value = arguments.getLong(name, 0);
            } else if (type == String.class) {
                value = arguments.getString(name);
            } else if (type == double.class) {
                value = arguments.getDouble(name, 0);
            } else if (type == byte.class) {
                value = arguments.getByte(name, (byte) 0);
            } else if (type == char.class) {
                value = arguments.getChar(name, (char) 0);
            } else if (type == float.class) {
                value = arguments.getFloat(name, 0);
            } else {
                // Every type not listed, including short, arrays and Parcelable types, is read
                // with getSerializable.
                value = arguments.getSerializable(name);
            }
            // A key stored with a null value is skipped, leaving the field unchanged.
            if (value == null) continue;
            // Access is opened only for the single write and closed again afterwards, so private
            // fields can be set.
            item.setAccessible(true);
            try {
                item.set(target, value);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            item.setAccessible(false);
        }
    }

}
