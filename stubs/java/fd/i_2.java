package fd;

import java.lang.reflect.Type;

/**
 * Stand-in for a library-internal type helper under its shrunk name fd.i_2, as the library branch
 * of app.callback.ActionRouter.apply uses it: its nested d_2 names a type.
 */
public class i_2 {

    /** Names Java types. */
    public static class d_2 {

        /** The type's name as Java writes it, e.g. "java.util.List<java.lang.String>". */
        public String typeName(Type type) {
            return type.getTypeName();
        }
    }
}
