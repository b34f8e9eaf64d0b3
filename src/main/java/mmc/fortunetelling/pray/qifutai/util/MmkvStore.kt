/*
 * Stores and reads typed values by key in one MMKV instance with ID "ljms_base", opened in
 * multi-process mode. init must run first to initialize MMKV with a Context, and each call then
 * fetches the instance again through defaultMMKV. Readers return the given default when the
 * instance is null or the key holds no value.
 */
package mmc.fortunetelling.pray.qifutai.util

import android.content.Context
import android.os.Parcelable
import com.tencent.mmkv.MMKV

object MmkvStore {

    fun defaultMMKV(): MMKV? {
        return MMKV.mmkvWithID("ljms_base", MMKV.MULTI_PROCESS_MODE);
    }

    fun init(context: Context) {
        MMKV.initialize(context);
        // Opens the shared instance once, right after initialization.
        defaultMMKV();
    }

    fun  <T> saveData(key:String,data:T){
        // Values of any other type, and null, match no branch and are not stored.
        when(data) {
            is Boolean -> defaultMMKV()?.encode(key,data)
            is String ->  defaultMMKV()?.encode(key,data)
            is Int ->  defaultMMKV()?.encode(key,data)
            is Float ->  defaultMMKV()?.encode(key,data)
            is Double ->  defaultMMKV()?.encode(key,data)
            is Parcelable -> defaultMMKV()?.encode(key,data)
            is Long ->   defaultMMKV()?.encode(key,data)
            is ByteArray -> defaultMMKV()?.encode(key,data)
        }
    }

    fun  getBoolData(key:String,defaultData:Boolean=false):Boolean{
        return defaultMMKV()?.decodeBool(key,defaultData)?:defaultData;
    }

    fun  getStringData(key:String,default:String="") : String{
        return defaultMMKV()?.decodeString(key,default)?:default;
    }

    fun  getIntData(key:String,defaultData:Int=0) : Int{
        return defaultMMKV()?.decodeInt(key,defaultData)?:defaultData;
    }

    fun  getFloatData(key:String,defaultData:Float=0.0f) : Float{
        return defaultMMKV()?.decodeFloat(key,defaultData)?:defaultData;
    }

    fun  getDoubleData(key:String,defaultData:Double=0.0) : Double{
        return defaultMMKV()?.decodeDouble(key,defaultData)?:defaultData;
    }

    fun  getLongData(key:String,defaultData:Long=0) : Long{
        return defaultMMKV()?.decodeLong(key,defaultData)?:defaultData;
    }

    fun  <T:Parcelable> getParcelableData(key:String,clazz:Class<T>,defaultData:T?=null):T?{
        // The class is passed so MMKV can rebuild the stored Parcelable object.
        return defaultMMKV()?.decodeParcelable(key, clazz,defaultData)?: defaultData;
    }

    fun  getByteArrayData(key:String,default:ByteArray= ByteArray(0)):ByteArray{
        return defaultMMKV()?.decodeBytes(key,default)?:default;
    }
}
