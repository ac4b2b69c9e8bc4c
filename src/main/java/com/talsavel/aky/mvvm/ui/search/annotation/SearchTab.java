/*
 * Runtime-visible class annotation that ties a class to a SearchEnum entry, read back through
 * reflection, with COMPREHENSIVE as the default.
 */
package com.talsavel.aky.mvvm.ui.search.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SearchTab {

    SearchEnum searchenum() default SearchEnum.COMPREHENSIVE;
}
