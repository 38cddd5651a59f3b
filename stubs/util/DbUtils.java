// Stands in for androidx's WebView boundary cast (a proxy of an interface over a handler).
package util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class DbUtils {
    public static Object castTo(Class type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, handler);
    }
}
