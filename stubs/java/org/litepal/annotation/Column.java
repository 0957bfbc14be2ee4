/*
 * Stand-in for LitePal's org.litepal.annotation.Column (LitePal is not served by any registry here): the column rules
 * the app's model classes set. Read by org.litepal.LitePal when it creates a table.
 */
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    boolean unique() default false;

    boolean nullable() default true;

    String defaultValue() default "";

    boolean ignore() default false;

    boolean index() default false;
}
