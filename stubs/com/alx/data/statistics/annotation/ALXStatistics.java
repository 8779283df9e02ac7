// Stand-in for the host's annotation that names a statistics field and its period.
package com.alx.data.statistics.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ALXStatistics {

    String name();

    ValueType valueType();

    String[] keys();

    StatisticsTimeUnits period();
}
