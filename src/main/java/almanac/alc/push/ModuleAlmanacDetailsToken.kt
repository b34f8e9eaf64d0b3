/*
 * Subclassing TypeToken keeps ModuleAlmanacDetails's type at runtime for Gson parsing.
 */
package almanac.alc.push

import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.bean.ModuleAlmanacDetails

class ModuleAlmanacDetailsToken:TypeToken<ModuleAlmanacDetails>()
