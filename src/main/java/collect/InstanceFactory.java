package collect;

/** Makes a new instance (Gson's ObjectConstructor role). */
public interface InstanceFactory {
    Object newInstance();
}
