/*
 * Captures ArrayList<RecordModel>, element type included, for Gson; visible only in-module.
 */
package almanac.alc.push

import com.google.gson.reflect.TypeToken
import com.talvavan.pay.model.RecordModel

import java.util.ArrayList

internal class RecordModelListToken : TypeToken<ArrayList<RecordModel>>()
