// Stands in for the runtime library that no registry serves: calls a public method of Target by name.
package anywheresoftware.b4a.agraham.reflection;

public class Reflection {
    public Object Target;

    /** Calls method(arg) on Target; argType names the parameter type ("java.lang.int" is the primitive int). */
    public Object RunMethod2(String method, String arg, String argType) throws Exception {
        Class<?> type = typeOf(argType);
        Object value;
        if (type == int.class) value = Integer.parseInt(arg);
        else if (type == long.class) value = Long.parseLong(arg);
        else if (type == float.class) value = Float.parseFloat(arg);
        else if (type == double.class) value = Double.parseDouble(arg);
        else if (type == boolean.class) value = Boolean.parseBoolean(arg);
        else value = arg;
        return Target.getClass().getMethod(method, type).invoke(Target, value);
    }

    /** Calls method(args...) on Target with the parameter types named in argTypes. */
    public Object RunMethod4(String method, Object[] args, String[] argTypes) throws Exception {
        Class<?>[] types = new Class<?>[argTypes.length];
        for (int i = 0; i < types.length; i++) types[i] = typeOf(argTypes[i]);
        return Target.getClass().getMethod(method, types).invoke(Target, args);
    }

    private static Class<?> typeOf(String name) throws ClassNotFoundException {
        switch (name) {
            case "java.lang.int": return int.class;
            case "java.lang.long": return long.class;
            case "java.lang.float": return float.class;
            case "java.lang.double": return double.class;
            case "java.lang.boolean": return boolean.class;
            default: return Class.forName(name);
        }
    }
}
