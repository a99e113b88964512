package functions;

import kotlin.jvm.functions.Function0;

/** A function of no argument (Kotlin's Function0), such as the callback run when a blur is dismissed. */
public interface DismissBlurCallback extends Function0<Object> {
}
