// Stand-in for the auto-track analytics SDK's marker annotation (the SDK's build plugin instruments
// the click methods it marks); here it marks only, nothing is instrumented or sent.
package com.velviria.lamandys.liba_datapick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface AutoDataInstrumented {
}
