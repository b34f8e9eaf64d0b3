/*
 * Module-internal TypeToken subclass capturing RecordModel's type for Gson parsing.
 */
package almanac.alc.push

import com.google.gson.reflect.TypeToken
import com.talvavan.pay.model.RecordModel

internal class RecordModelToken2 : TypeToken<RecordModel>()
