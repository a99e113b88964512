package functions;

import kotlin.jvm.functions.Function1;

/** A function of one argument (Kotlin's Function1). */
public interface SingleArgFunction extends Function1<Object, Object> {
}
