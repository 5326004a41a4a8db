/*
 * Adapts a Function0<Any?> to FloatProducer by converting its Number result to Float. Equality and
 * hash follow the wrapped function, so two adapters over one function compare equal.
 */
package app.ui2

class FloatSupplierAdapter(val function: kotlin.jvm.functions.Function0<Any?>) :
    FloatProducer,
    kotlin.jvm.internal.FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        if (other is FloatProducer && other is kotlin.jvm.internal.FunctionAdapter) {
            function == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = function.hashCode()

    override fun invoke(): Float = (function() as Number).toFloat()
}
