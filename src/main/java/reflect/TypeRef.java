package reflect;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/** The type of an ArrayList of a model class, for reading JSON arrays. */
public final class TypeRef {
    public final Type type;

    private TypeRef(Type type) {
        this.type = type;
    }

    public static TypeRef of(Class<?> element) {
        return new TypeRef(TypeToken.getParameterized(ArrayList.class, element).getType());
    }
}
