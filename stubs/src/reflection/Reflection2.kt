// Stand-in for the reflection helper picker.PickerUtils calls (invokeMethod: a method by name with three typed
// arguments): the same helper as y9.v_2.c, handed on to it.
package reflection

object Reflection2 {
    @JvmStatic
    fun invokeMethod(
        target: Any?, name: String,
        t1: Class<*>, a1: Any?, t2: Class<*>, a2: Any?, t3: Class<*>, a3: Any?
    ): Any? = y9.v_2.c(target, name, t1, a1, t2, a2, t3, a3)
}
