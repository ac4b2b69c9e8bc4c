/*
 * Method-level route marker: one or more paths plus an authority defaulting to NONE, kept at
 * runtime so reflection can read it.
 */
package com.talsavel.youzy.annotation.route;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 方法路由
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface RouteMethod {
    String[] path();

    authorityEnum authority() default authorityEnum.NONE;
}
