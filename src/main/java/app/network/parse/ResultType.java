package app.network.parse;

import java.lang.reflect.Type;

/**
 * 提供解析结果的类型
 * @see #getType()
 */
public interface ResultType<T> {
    /**
     * Returns the reflected type a parser yields, e.g. String.class for StringParser2.
     */
    Type getType();
}
