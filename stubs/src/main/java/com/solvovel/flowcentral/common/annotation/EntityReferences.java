// Stand-in for the platform's entity references annotation: names the entities a policy or generator applies to.
package com.solvovel.flowcentral.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the application entities (application.entity long names) a component works on.
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EntityReferences {

    String[] value();
}
