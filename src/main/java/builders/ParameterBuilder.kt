package builders

import app.util.AppUtils
import parameters.ParamValue

/** Collects named parameter values, each key checked as it is put, keeping their order. */
class ParameterBuilder {
    val values = LinkedHashMap<String, ParamValue>()

    fun put(key: String, value: ParamValue): ParameterBuilder {
        AppUtils.validateKey(key)
        values[key] = value
        return this
    }
}
