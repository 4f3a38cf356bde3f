package com.lc.zpyh.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a click handler whose repeated call on the same target and arguments within value()
 * milliseconds is dropped by {@link SingleClickAspect}. Kept at run time: woven code reads it by
 * reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {

    /** Window in milliseconds. */
    long value() default 1000;
}
