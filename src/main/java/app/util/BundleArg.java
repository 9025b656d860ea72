/*
 * Marks a field to be filled by FragmentArgInjector; value is the Bundle key, and the empty
 * default means the field's own name is used.
 */
package app.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention is required because the injector reads the annotation by reflection.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface BundleArg {

    String value() default "";

}
