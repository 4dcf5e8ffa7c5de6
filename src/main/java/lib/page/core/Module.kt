/*
 * Gives ConstantValue.getType access to the built-in types.
 */
package lib.page.core

class Module(val builtIns: BuiltInTypes)
