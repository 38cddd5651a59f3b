// Stands in for androidx's null check and WebView boundary cast (a proxy of an interface over a handler).
package util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class DbUtils {
    public static Object requireNonNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static Object castTo(Class type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, handler);
    }
}
