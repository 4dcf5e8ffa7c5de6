/*
 * Holds a module's built-in float type, reached through Module.builtIns.
 */
package lib.page.core

class BuiltInTypes(val floatType: Type)
