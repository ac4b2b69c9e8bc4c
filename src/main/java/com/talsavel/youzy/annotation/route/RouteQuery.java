/*
 * Runtime-retained parameter annotation naming the query key that a routed method's parameter is
 * bound to.
 */
package com.talsavel.youzy.annotation.route;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 方法路由的参数名
 */
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface RouteQuery {
    String value();
}
