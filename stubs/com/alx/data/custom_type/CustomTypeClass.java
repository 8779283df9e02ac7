// Stand-in for the host's annotation that names a custom facility type.
package com.alx.data.custom_type;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CustomTypeClass {

    String name();
}
