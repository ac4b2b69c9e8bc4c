/*
 * Runtime-retained class annotation that binds a page type to one or more route paths, with an
 * authority that defaults to NONE.
 */
package com.talsavel.youzy.annotation.route;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 页面路由
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Route {
    String[] path();

    authorityEnum authority() default authorityEnum.NONE;
}
