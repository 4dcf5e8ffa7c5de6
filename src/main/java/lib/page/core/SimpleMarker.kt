/*
 * Declares a marker interface that narrows Marker without adding members.
 */
package lib.page.core

interface SimpleMarker : Marker
