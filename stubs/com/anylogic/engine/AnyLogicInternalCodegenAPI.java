// Stand-in for the engine's marker of generated members.
package com.anylogic.engine;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
public @interface AnyLogicInternalCodegenAPI {
}
