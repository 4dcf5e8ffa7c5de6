package lib.page.core

/**
 * A node of a list.
 */
class s84
