@file:Suppress("EXPOSED_PARAMETER_TYPE")

package com.bumptech.glide

import builders.ParameterBuilder
import app.dispatch4.ProducedValueFlow
import parameters.ParamValue
import parameters.Parameterized
import app.dispatch8.TransformingFlow
import app.util.AppUtils
import java.util.Collections
import java.util.HashMap

/**
 * Represents a map of parameters with string keys and ParamValue values.
 *
 * @property a The parameter values keyed by parameter name.
 */

class ParameterMap : Parameterized {
    @JvmField
    val a: Map<*, *>

    /**
     * Creates a new map from a map of String keys and ParamValue values.
     *
     * @param map The map of String keys and ParamValue values.
     */
    constructor(map: Map<String, ParamValue>) {
        for (s in map.keys) {
            // Every key is validated before the map is wrapped. One failing key means no instance
            // is created.
            AppUtils.validateKey(s)
        }
        // unmodifiableMap wraps the caller's map without copying it, so later changes to that map
        // show through.
        a = Collections.unmodifiableMap(map)
    }

    /**
     * Creates a new map from a ParameterBuilder.
     *
     * @param m1 The ParameterBuilder whose values are copied.
     */
    constructor(m1: ParameterBuilder) {
        // Copying into a HashMap first keeps later changes to the builder out of this map.
        a = Collections.unmodifiableMap(HashMap(m1.values))
    }

    constructor(kind: TransformingFlow, upstream: ProducedValueFlow<*>, source: TransformingFlow, defaultValues: Map<String, ParamValue>) {
        this.a = defaultValues
    }

    override fun get(): Map<*, *> {
        return a
    }

    override fun appendTo(builder: StringBuilder): StringBuilder {
        // The separator is empty before the first entry and ", " after it, giving "k1=v1, k2=v2".
        var s = ""
        for ((key, paramValue) in a) {
            builder.append(s)
            val name = key as String
            val value = paramValue as ParamValue
            builder.append(name)
            // When the value reports true, its params are written in place of "=value".
            if (true == value.get()) {
                value.params.writeTo(builder)
            } else {
                builder.append("=")
                value.appendTo(builder)
            }
            s = ", "
        }
        return builder
    }
}
