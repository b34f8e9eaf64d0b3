/*
 * Subclassing TypeToken keeps ActionContent's type at runtime for Gson parsing.
 */
package almanac.alc.push

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.ActionContent

class ActionContentToken13 : TypeToken<ActionContent>()
