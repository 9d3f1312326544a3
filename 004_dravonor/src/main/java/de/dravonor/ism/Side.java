/*
 * Source-retention annotation tagging types, constructors or methods with an ESide; it is dropped
 * at compile time.
 */
package de.dravonor.ism;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.TYPE, ElementType.CONSTRUCTOR, ElementType.METHOD})
public @interface Side {

  ESide value();

}
