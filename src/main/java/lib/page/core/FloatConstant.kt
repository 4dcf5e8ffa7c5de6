package lib.page.core

/**
 * Float constant whose toString adds .toFloat() to the result of b().
 */
internal class FloatConstant(value: Float): ao0<Float>(value) {
    override fun a(module: pm4): ud6 = module.n().B()
    override fun toString() = "${b()}.toFloat()"
}
