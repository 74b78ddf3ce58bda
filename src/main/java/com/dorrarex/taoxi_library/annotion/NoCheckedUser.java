/*
 * Runtime-visible class marker that lets an activity open without a login check in
 * BaseActivity.setContentView.
 */
package com.dorrarex.taoxi_library.annotion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface NoCheckedUser {
}
