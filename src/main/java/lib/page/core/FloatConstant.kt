package lib.page.core

/**
 * Float constant whose toString adds .toFloat() to the value.
 */
internal class FloatConstant(value: Float): ConstantValue<Float>(value) {
    override fun getType(module: Module): Type = module.builtIns.floatType
    override fun toString() = "${value}.toFloat()"
}
