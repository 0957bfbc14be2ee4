/*
 * Captures at construction the type argument a subclass gives its direct superclass, canonicalized
 * by Gson, so parsers know what to deserialize into.
 */
package com.dorvilin.base.rxhttp.parse

import com.google.gson.internal.`$Gson$Types`
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

abstract class AbstractParser<T> : Parser<T> {

    var type: Type //真实类型

    init {
        var superClass = javaClass.genericSuperclass
        val parameterizedType = superClass as? ParameterizedType
            ?: throw RuntimeException("Missing type parameter.")
        // Only the first type argument of the direct superclass is used.
        type = `$Gson$Types`.canonicalize(parameterizedType.actualTypeArguments[0])!!
    }

}
