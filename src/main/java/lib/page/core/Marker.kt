package lib.page.core

/**
 * A marker interface; it has no members.
 */
interface Marker
